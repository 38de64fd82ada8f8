// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview): told the index a wheel
// settles on after the user moves it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
