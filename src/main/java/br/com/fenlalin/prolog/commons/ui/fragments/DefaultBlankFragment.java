/*
 * Shows a fixed blank layout as a fragment, inflating it without attaching it to the container,
 * since the fragment manager adds the returned view itself.
 */
package br.com.fenlalin.prolog.commons.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;

public class DefaultBlankFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_default_blank, container, false);
    }
}
