/*
 * Collects free-text feedback and sends it through the injected FeedbackPresenter, acting as that
 * presenter's view. The Dagger component built in setupActivityComponent fills mPresenter, which
 * submit relies on. Results come back through showLoading, stopLoading, showMessage and
 * submitSuccess.
 */
package com.torremex.app.modules.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torremex.app.R;
import com.torremex.app.modules.user.contract.FeedbackContract;
import com.torremex.app.modules.user.di.component.DaggerFeedbackComponent;
import com.torremex.app.modules.user.di.module.FeedbackModule;
import com.torremex.app.modules.user.entity.qo.FeedbackQo;
import com.torremex.app.modules.user.presenter.FeedbackPresenter;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

public class FeedbackActivity extends BaseToolbarActivity<FeedbackPresenter>
        implements FeedbackContract.View {
    @BindView(R.id.et_content)
    EditText mEtContent;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_feedback;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module is given this activity as the contract view, and inject then fills the
        // presenter field.
        DaggerFeedbackComponent
                .builder()
                .appComponent(appComponent)
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(this, message);
    }

    @Override
    public void submitSuccess() {
        showMessage(getString(R.string.Submitted_successfully_thank_you_for_your_support__we_will_reply_as_soon_as_possible));
        // Clearing the box after success means a second tap on submit hits the empty-input check
        // instead of resending the same text.
        mEtContent.setText("");
    }

    @OnClick(R.id.tv_submit)
    void submit() {
        // The text is trimmed before the check and before sending. Whitespace-only input such as
        // three spaces is rejected, and leading or trailing spaces are never sent.
        if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            AppUtils.makeText(this, R.string.Please_write_down_your_valuable_suggestions_and_comments);
            return;
        }
        FeedbackQo qo = new FeedbackQo();
        qo.setContent(mEtContent.getText().toString().trim());
        mPresenter.add(qo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
