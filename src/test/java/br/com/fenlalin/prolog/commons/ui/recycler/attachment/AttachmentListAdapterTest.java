package br.com.fenlalin.prolog.commons.ui.recycler.attachment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.UUID;

import br.com.fenlalin.prolog.R;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AttachmentListAdapterTest {

    /**
     * Two attachments removed one after the other, the second before the list is laid out again after the first:
     * the list lays out the rows it was told of and ends with the one left.
     */
    @Test
    public void removingTwoAttachmentsInARowKeepsTheListInStep() throws Exception {
        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Picasso's context, as the system creates the manifest's providers at the process start
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, activity.getPackageName() + ".com.squareup.picasso");
        final RecyclerView recycler = new RecyclerView(activity);
        final LinearLayoutManager rows = new LinearLayoutManager(activity);
        recycler.setLayoutManager(rows);
        final AttachmentListAdapter adapter = new AttachmentListAdapter(p -> Unit.INSTANCE, p -> Unit.INSTANCE);
        recycler.setAdapter(adapter);
        final AttachmentListAdapterItem a = item("a.jpg"), b = item("b.jpg"), c = item("c.jpg");
        adapter.refreshItems(List.of(a, b, c));
        layout(recycler);
        adapter.refreshItems(List.of(a, c));
        dispatched(adapter, 2);
        adapter.refreshItems(List.of(a));
        layout(recycler);
        dispatched(adapter, 1);
        layout(recycler);
        assertEquals(1, rows.getChildCount());
        assertEquals("a.jpg", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_fileName)).getText().toString());
    }

    /** Waits until the list's background diff has handed the list of that size to the adapter. */
    private static void dispatched(AttachmentListAdapter adapter, int size) throws Exception {
        for (int i = 0; i < 100 && adapter.getCurrentList().size() != size; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(size, adapter.getCurrentList().size());
    }

    private static AttachmentListAdapterItem item(String name) {
        return new AttachmentListAdapterItem(UUID.randomUUID(), "/tmp/" + name, name, AttachmentFileType.IMAGE,
                AttachmentFrom.WORK_ORDER_ITEM_RESOLUTION, false);
    }

    private static void layout(RecyclerView recycler) {
        recycler.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
    }
}
