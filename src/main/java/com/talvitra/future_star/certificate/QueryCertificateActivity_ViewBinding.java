/*
 * Butter Knife binder for QueryCertificateActivity. The constructor looks up each @BindView id in
 * the source view and assigns it to the matching activity field, failing if a view is missing or
 * has the wrong type. unbind nulls the same fields and can run only once.
 */
package com.talvitra.future_star.certificate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvitra.future_star.R;

public class QueryCertificateActivity_ViewBinding implements Unbinder {
  private QueryCertificateActivity target;

  public QueryCertificateActivity_ViewBinding(QueryCertificateActivity target) {
    // Uses the window's decor view as the lookup root, so every id in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public QueryCertificateActivity_ViewBinding(QueryCertificateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not the given class. The
    // quoted field name is only used in that error message.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'backBtn'", ImageView.class);
    target.getCertificateTypeBtn = Utils.findRequiredViewAsType(source, R.id.get_certificate_type, "field 'getCertificateTypeBtn'", TextView.class);
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameEt'", EditText.class);
    target.certificateCodeEt = Utils.findRequiredViewAsType(source, R.id.certificate_code, "field 'certificateCodeEt'", EditText.class);
    target.queryCertificateBtn = Utils.findRequiredViewAsType(source, R.id.query_certificate, "field 'queryCertificateBtn'", TextView.class);
    target.linearidentityCard = Utils.findRequiredViewAsType(source, R.id.linearidentityCard, "field 'linearidentityCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QueryCertificateActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.getCertificateTypeBtn = null;
    target.userNameEt = null;
    target.certificateCodeEt = null;
    target.queryCertificateBtn = null;
    target.linearidentityCard = null;
  }
}
