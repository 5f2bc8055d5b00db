package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.ixtevia.motowatchlite.AppHost;
import com.ixtevia.motowatchlite.base.BaseBean;
import com.ixtevia.motowatchlite.base.BaseEntry;
import com.ixtevia.motowatchlite.base.BaseObserver;
import com.ixtevia.motowatchlite.data.bean.NewLoginBean;
import com.ixtevia.motowatchlite.util.MijiaString;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The account calls of the app's client against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {

    private static final String ACCOUNT = "ann@example.com";
    private static final String DEVICE = "device-1";

    private FragmentActivity activity;
    private final WatchDataRepository repository = WatchDataRepository.getInstance();

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppHost.server.stop();
    }

    @Test
    public void codeRegisterAndLoginReturnTheUser() {
        assertEquals(0, this.<BaseBean>await(reply -> repository.verifyRegisterCode(activity, ACCOUNT, DEVICE, reply)).getCode());
        String code = AppHost.server.getIssuedCode(ACCOUNT);
        assertNotNull(code);

        BaseEntry<NewLoginBean> registered = await(reply -> repository.loginWithPassword(activity, ACCOUNT,
                MijiaString.jiaMiString("secret1"), DEVICE, code, reply));
        assertEquals(0, registered.getCode());
        assertEquals(ACCOUNT, registered.getData().getUser().getAccount());

        BaseEntry<NewLoginBean> loggedIn = await(reply -> repository.loginWithPassword(activity, ACCOUNT,
                MijiaString.jiaMiString("secret1"), DEVICE, "", reply));
        assertEquals(0, loggedIn.getCode());
        assertEquals(registered.getData().getUser().getUserId(), loggedIn.getData().getUser().getUserId());
        assertNotNull(loggedIn.getData().getRefreshToken());
    }

    @Test
    public void accountRulesGiveTheCodesTheAppReads() {
        registerAccount();
        // A second code for a taken account, a wrong password, a wrong code for a new account.
        assertEquals(1017, this.<BaseBean>await(reply -> repository.verifyRegisterCode(activity, ACCOUNT, DEVICE, reply)).getCode());
        assertEquals(1024, this.<NewLoginBean>await(reply -> repository.loginWithPassword(activity, ACCOUNT,
                MijiaString.jiaMiString("wrong"), DEVICE, "", reply)).getCode());
        assertEquals(0, this.<BaseBean>await(reply -> repository.verifyRegisterCode(activity, "bob@example.com", DEVICE, reply)).getCode());
        assertEquals(1019, this.<BaseBean>await(reply -> repository.verifyRegisterCode(activity, "bob@example.com", DEVICE, reply)).getCode());
        assertEquals(1010, this.<NewLoginBean>await(reply -> repository.loginWithPassword(activity, "bob@example.com",
                MijiaString.jiaMiString("secret2"), DEVICE, "not-the-code", reply)).getCode());
    }

    private void registerAccount() {
        this.<BaseBean>await(reply -> repository.verifyRegisterCode(activity, ACCOUNT, DEVICE, reply));
        this.<NewLoginBean>await(reply -> repository.loginWithPassword(activity, ACCOUNT, MijiaString.jiaMiString("secret1"), DEVICE,
                AppHost.server.getIssuedCode(ACCOUNT), reply));
    }

    interface Call<T> {
        void send(BaseObserver<T> reply);
    }

    /** Sends a call and runs the main looper until its answer (or failure) arrives. */
    private <T> BaseEntry<T> await(Call<T> call) {
        List<BaseEntry<T>> answers = new ArrayList<>();
        List<Throwable> failures = new ArrayList<>();
        call.send(new BaseObserver<T>(activity, "") {
            @Override
            public void onSuccees(BaseEntry<T> entry) {
                answers.add(entry);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) {
                failures.add(e);
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (answers.isEmpty() && failures.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        if (!failures.isEmpty()) {
            throw new AssertionError(failures.get(0));
        }
        assertEquals(1, answers.size());
        return answers.get(0);
    }
}
