// Stand-in for the QQ Connect SDK (com.tencent.connect.UserInfo), which Maven Central does not serve:
// the app only declares a field of this type; with no QQ sign-in there is no QQ user to read.
package com.tencent.connect;

public class UserInfo {
}
