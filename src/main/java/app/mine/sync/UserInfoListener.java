/*
 * Callback through which DataSyncPresenter hands a loaded user record to its caller.
 */
package app.mine.sync;

import app.database.UserContract;

public interface UserInfoListener {

    void onUserInfo(UserContract.User user);

}
