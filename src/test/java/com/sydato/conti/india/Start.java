package com.sydato.conti.india;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app on Robolectric, its host here: launches the manifest's launcher activity and
 * prints the topic titles its list shows. Run it with {@code mvn -q -B test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and the next line would
        // then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by name, so this follows whatever launcher the manifest names.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview1);
        // The loop bound comes from the adapter, so it prints every row whatever the count.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println(((TextView) list.getAdapter().getView(i, null, list)
                    .findViewById(R.id.textview12)).getText());
        }
    }
}
