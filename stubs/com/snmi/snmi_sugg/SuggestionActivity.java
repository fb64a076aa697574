/*
 * Stand-in for the maker's feedback screen (its server is not rebuilt): a text and a submit. An
 * empty text is refused; a submit answers doReqSuccessed on a new instance of the class named by
 * the extra "clzName".
 */
package com.snmi.snmi_sugg;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.snmi.snmi_sugg.Interface.SuggestionInterface;

public class SuggestionActivity extends AppCompatActivity {
    EditText content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        content = new EditText(this);
        content.setHint("请输入您的意见或建议");
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> submit());
        layout.addView(content);
        layout.addView(submit);
        setContentView(layout);
    }

    private void submit() {
        if (TextUtils.isEmpty(content.getText().toString().trim())) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        try {
            SuggestionInterface answer = (SuggestionInterface) Class.forName(getIntent().getStringExtra("clzName")).newInstance();
            answer.doReqSuccessed(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No feedback answer in " + getIntent().getStringExtra("clzName"), e);
        }
    }
}
