/*
 * Asks the user for a reason, either by toggling one item in a grid or by typing up to 20
 * characters of free text. setReasons splits the given beans into displayed grid items and one
 * hidden "other" bean, which carries the typed text. The confirm label submits the selected grid
 * item if there is one. Otherwise it copies the typed remark into the hidden bean and submits
 * that, or shows a toast when both are empty. The cancel label reports the current grid selection,
 * possibly null, through onSelectReason. Every constructor calls initViews, so views exist before
 * any setter runs, and a listener must be set before either label is tapped.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.dallanor.feige.R;
import com.brametix.chaojisong.model.bean.OrderReminderRefundTypeBean;
import com.brametix.chaojisong.widget.XCFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择或输入原因的dialog
 */

public class RefundReasonDialog extends Dialog {
    private RefundReasonListener listener;
    private List<OrderReminderRefundTypeBean> reasons;
    private EditText remarkEdit;
    private SuperTextView leftLab;
    private SuperTextView rightLab;
    private GridView reasonGrid;
    ReasonGridAdapter reasonAdapter;
    private TextView cancelView;
    private TextView titleView;
    private TextView rightBtn;
    private TextView textNum;//备注字符数
    private XCFlowLayout flowLayout;  // 流式布局
    private Context context;
    private String selectedText;  //选择的原因
    /**
     * The grid item currently toggled on, or null. Only the grid click listener changes it.
     */
    private OrderReminderRefundTypeBean selectedReason;
    private List<SuperTextView> reasonViews;
    private int normalColor;
    private int selectedColor;
    private LinearLayout reasonContainer;
    /**
     * Mirrors the edit text after every change, so the confirm click always reads the latest typed
     * text.
     */
    private String remark;//自定义原因的内容
    /**
     * Holds the typed reason on confirm. It stays null until setReasons runs, and each call to
     * setReasons replaces it.
     */
    private OrderReminderRefundTypeBean otherReason;

    /**
     * 原因选择回调
     */
    public interface RefundReasonListener {
        void onSubmitReason(OrderReminderRefundTypeBean reason);

        void onSelectReason(OrderReminderRefundTypeBean reason);
    }

    public RefundReasonDialog(@NonNull Context context) {
        // Uses the custom_dialog2 theme when no theme is given.
        super(context, R.style.custom_dialog2);
        this.context = context;
        initViews();
    }

    public RefundReasonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
    }

    protected RefundReasonDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initViews();
    }


    private void populateFlowLayout(List<OrderReminderRefundTypeBean> reasons) {
        if (reasons == null || reasons.size() == 0) {
            return;
        }

        LinearLayout.LayoutParams reasonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        reasonParams.setMargins(10, 10, 20, 20);

        if (flowLayout != null) {
            flowLayout.removeAllViews();
        }
        if (reasonContainer != null) {
            reasonContainer.removeAllViews();
        }
        reasonViews = new ArrayList<SuperTextView>();

        for (int i = 0; i < reasons.size(); i++) {
            if (reasons.get(i).isDisplay) {
                SuperTextView reasonView = new SuperTextView(context);
                reasonView.setPadding(20, 20, 20, 20);
                reasonView.setText(reasons.get(i).name);
                reasonView.setTextSize(14);
                reasonView.setEllipsize(TextUtils.TruncateAt.END);//超出省略号
                reasonView.setSingleLine();
                reasonView.setGravity(Gravity.CENTER);
                reasonView.setTextColor(normalColor);
                reasonView.setStrokeColor(normalColor);
                reasonView.setStrokeWidth(3.0F);
                reasonView.setCorner(8.0F);
                reasonView.setLayoutParams(reasonParams);

                reasonView.setOnClickListener(view -> onReasonClick(reasonView, view));
                reasonViews.add(reasonView);
            } else {
                otherReason = reasons.get(i);
            }
        }
    }

    private void onReasonClick(SuperTextView reasonView, View view) {
        SuperTextView tappedView = (SuperTextView) view;
        String tappedText = tappedView.getText().toString().trim();

        if (reasonViews != null && reasonViews.size() > 0) {
            for (SuperTextView itemView : reasonViews) {
                itemView.setTextColor(normalColor);
                itemView.setStrokeColor(normalColor);
            }
        }

        if (!TextUtils.isEmpty(tappedText)) {  //判空
            if (tappedText.equals(selectedText)) {  // 如果与已选择的原因相同 变为没有选择
                selectedText = "";   // 暂时设置数据为空串
                reasonView.setTextColor(normalColor);
                reasonView.setStrokeColor(normalColor);
            } else {
                selectedText = tappedText;
                if (!TextUtils.isEmpty(remarkEdit.getText().toString())) {
                    remarkEdit.setText("");
                }
                reasonView.setTextColor(selectedColor);
                reasonView.setStrokeColor(selectedColor);
            }
        }
    }

    private void initViews() {
        // The content must be set before any findViewById below. A transparent window background
        // leaves only the layout's own background visible.
        setContentView(R.layout.dialog_order_reminder_reply);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancelView = findViewById(R.id.tv_cancel);
        titleView = findViewById(R.id.tv_title);
        rightBtn = findViewById(R.id.tv_right_btn);
        cancelView.setOnClickListener(this::onCancelClick);
        flowLayout = findViewById(R.id.xcf_layout);
        remarkEdit = findViewById(R.id.et_remark_text);
        textNum = findViewById(R.id.tv_text_num);
        leftLab = findViewById(R.id.st_left_lab);
        rightLab = findViewById(R.id.st_right_lab);
        reasonGrid = findViewById(R.id.gv_item_text_grid);
        // The adapter gets this list while it is still empty. setReasons later refills the list in
        // place and hands it over again through setData.
        reasons = new ArrayList<>();
        reasonAdapter = new ReasonGridAdapter(context, reasons);
        reasonAdapter.setOnItemClickListener(new ReasonGridAdapter.ItemClickListener() {
            @Override
            public void onItemClick(OrderReminderRefundTypeBean item, int position) {  // 点击原因
                // Tapping an unselected item selects it, and tapping it again clears both its flag
                // and selectedReason. For example, tapping item 0 twice leaves selectedReason
                // null. This listener changes only the tapped item's flag, and any visual update
                // is left to refreshSelection.
                if (!item.selectText) {
                    item.selectText = true;
                    selectedReason = item;
                } else {
                    item.selectText = false;
                    selectedReason = null;
                }
                reasonAdapter.refreshSelection(position);

            }
        });
        reasonGrid.setAdapter(reasonAdapter);
        reasonGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));

        normalColor = ColorHelper.getColor(context, R.color.color_bbbbbb);
        selectedColor = ColorHelper.getColor(context, R.color.app_theme_btn_bg);

        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The warning shows once the length reaches 20 characters. This watcher does not
                // cut the text.
                if (s.length() >= 20) {
                    ToastUtils.show(context, "最多输入20个字");
                }
                remark = remarkEdit.getText().toString();
                // The counter shows the current length against 20, for example "5/20" after five
                // characters.
                textNum.setText(remark.length() + "/20");
                // Typing clears only the text-based selection (selectedText and reasonViews). The
                // grid's selectedReason is left alone, so a grid choice still wins on confirm.
                if (!TextUtils.isEmpty(selectedText) && !TextUtils.isEmpty(remark)) {  //判空 两者存在其中之一则不可以进行选择
                    if (reasonViews != null && reasonViews.size() > 0) {
                        for (SuperTextView itemView : reasonViews) {
                            itemView.setTextColor(normalColor);
                            itemView.setStrokeColor(normalColor);
                        }
                        selectedText = "";   // 暂时设置数据为空串
                    }
                }
            }
        });

        leftLab.setOnClickListener(new View.OnClickListener() {  //点击取消
            @Override
            public void onClick(View v) {
                // Passes the current grid selection, which is null when nothing is toggled on.
                listener.onSelectReason(selectedReason);
            }
        });

        rightLab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  //点确定
                // The checks run in order. With no remark and no selection, only a toast appears.
                // A selected grid item is submitted as it is, even if text was typed. With only a
                // remark such as "late", otherReason.name becomes "late" and otherReason is
                // submitted.
                if (TextUtils.isEmpty(remark) && selectedReason == null) {
                    ToastUtils.show(context, "请输入或者选择原因");
                } else if (selectedReason != null) {
                    listener.onSubmitReason(selectedReason);
                } else {
                    // setReasons must have run before this branch is reached, because otherReason
                    // is null until then.
                    otherReason.name = remark;
                    listener.onSubmitReason(otherReason); //将自定义原因设置为选择的项
                }

            }
        });
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Takes a String, so calls with a String choose this over Dialog's CharSequence version. An
     * empty or null title leaves the layout's default text.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * Each call clears the grid list first, so repeated calls replace the items instead of adding
     * to them. If several items are not displayed, the last one becomes otherReason.
     */
    public void setReasons(List<OrderReminderRefundTypeBean> reasons) {
        // otherReason starts as a new blank bean, which a non-displayed item replaces. A null or
        // empty list hides the grid. Non-displayed items are kept out of the grid.
        if (reasons != null && reasons.size() > 0) {
            reasonGrid.setVisibility(View.VISIBLE);
            this.reasons.clear();
            otherReason = new OrderReminderRefundTypeBean();
            for (final OrderReminderRefundTypeBean item : reasons) {
                if (!item.isDisplay) {
                    otherReason = item;
                } else {
                    this.reasons.add(item);
                }
            }
            reasonAdapter.setData(this.reasons);
        } else {
            otherReason = new OrderReminderRefundTypeBean();
            reasonGrid.setVisibility(View.GONE);
        }
    }

    public RefundReasonDialog setOnRefundListener(RefundReasonListener listener) {
        this.listener = listener;
        // Returns the dialog so calls can be chained.
        return this;
    }

    public void setLeftLabel(String text) {
        // An empty or null label keeps the layout's text.
        if (!TextUtils.isEmpty(text)) {
            leftLab.setText(text);
        }
    }

    public void setRightLabel(String text) {
        // An empty or null label keeps the layout's text.
        if (!TextUtils.isEmpty(text)) {
            rightLab.setText(text);
        }
    }
}
