/*
 * Subclasses supply one layout id and a bind step. The adapter inflates that layout for every view
 * type and passes each row's item, taken from dataList by position, to bindView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list: one layout for every row, bound by bindView.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected List<T> dataList;

    public CommonAdapter(List<T> dataList) {
        this.dataList = dataList;
    }

    protected abstract int getLayoutId();

    protected abstract void bindView(ViewHolder viewHolder, int position, T item);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads dataList directly, so changes to that list only show after a notify call.
        bindView(holder, position, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }
}
