/*
 * Sizes and offsets four child views of partial_eixos_superarticulado_1_3 from a single dimension
 * resource, axis_1x_front_front. The constructor takes the FrameLayout root and four children from
 * mapBindings, clears their tags and marks the binding dirty. invalidateAll schedules a rebind,
 * and executeBindings later reads and clears mDirtyFlags under the object's lock before applying
 * the sizes through DataBindingUtils. The layout binds no variables or observed fields, so the one
 * dirty bit is set by invalidateAll rather than by data changes.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

public class PartialEixosSuperarticulado13BindingImpl extends PartialEixosSuperarticulado13Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds views only through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public PartialEixosSuperarticulado13BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 tells mapBindings how many slots to fill, and indexes 0 to 4 match mboundView0 to
        // mboundView4 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartialEixosSuperarticulado13BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tag is cleared once the view is stored, because the tag only served to locate the
        // view during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view back to this binding, so later lookups of the binding
        // from that view return this object.
        setRootTag(root);
        // Starting dirty means the first executeBindings pass always applies the sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests, and requestRebind then schedules that
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId, and true is returned whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no change is ever
        // acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so an invalidateAll arriving while
            // bindings run sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // getDimension returns the resource in pixels, and 30 is added after scaling. For
                // example, if axis_1x_front_front resolves to 40 px, mboundView1 gets width
                // 40*3+30 = 150.
                br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutWidth(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.axis_1x_front_front) * 3f + 30f);
                // With the same 40 px, the left margins become 40+30 = 70, 40*2+30 = 110 and
                // 40*3+30 = 150, so mboundView4's margin equals mboundView1's width.
                br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView2, this.mboundView2.getResources().getDimension(R.dimen.axis_1x_front_front) + 30f);
                br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView3, this.mboundView3.getResources().getDimension(R.dimen.axis_1x_front_front) * 2f + 30f);
                br.com.fenlalin.prolog.commons.DataBindingUtils.setLayoutMarginLeft(this.mboundView4, this.mboundView4.getResources().getDimension(R.dimen.axis_1x_front_front) * 3f + 30f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
