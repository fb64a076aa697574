/* Stand-in for the maker's feedback library: the answer to a submitted feedback. */
package com.snmi.snmi_sugg.Interface;

import android.app.Activity;

public interface SuggestionInterface {
    void doReqSuccessed(Activity activity);

    void doReqFailed(Activity activity);
}
