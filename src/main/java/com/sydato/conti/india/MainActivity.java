/*
 * Shows a scrolling list of Hindi-titled Indian history topics and opens the chosen topic's HTML
 * page in another activity, while placing a banner ad and requesting an interstitial ad. onCreate
 * builds the ad views and then wires the list: the click handler turns a row position into a page
 * file name, and the nested adapter turns the title array into rows. loadAds runs at creation and
 * again on every restart, so each return to this screen makes a new interstitial request. Back
 * does not close the screen directly; it opens a dialog whose buttons exit, cancel or open the
 * store listing.
 */
package com.sydato.conti.india;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
    InterstitialAd interstitialAds;
    private ListView listView;
    int array;
    Context mContext = this;
    WebView webview;
    String imagetag;
    Animation animation;
    /**
     * Because a row's index picks its page, inserting or removing a title shifts every later link
     * by one. Titles need not be unique, and one appears twice, because clicks are resolved by
     * position and not by text.
     */
    String topicTitles[] = new String[]{
            "सिंधु घाटी की सभ्यता",
            "गौतम बुद्ध",
            "महावीर",
            "सिकंदर का भारत पर आक्रमण",
            "चन्द्रगुप्त",
            "चंद्रगुप्त मौर्य के हाथों सेल्युकस की पराजय",
            "अशोक का शासन",
            "कलिंग पर विजय",
            "चोल राजवंश",
            "विक्रम संवत्",
            "शक संवत् का आरम्भ",
            "कनिष्क",
            "गुप्त काल",
            "विक्रमादित्य",
            "चीनी यात्री फाहयान की यात्रा",
            "कुमार गुप्त-1",
            "स्कंदगुप्त",
            "हर्षवर्धन",
            "सिंध पर पहला अरब आक्रमण",
            "कन्नौज के भोज राजा का राज्याभिषेक",
            "चोल राजवंश",
            "सुल्तान महमूद का राज्याभिषेक",
            "महमूद ग़ज़नवी",
            "महमूद गजनी द्वारा सोमनाथ के मंदिर का ध्वंस",
            "तराई का पहला युद्ध",
            "1192-तराईन का द्वितीय युद्ध",
            "कुतुब-उद-दीन ऐबक",
            "कुतुबुद्दीन ऐबक की मृत्यु",
            "चंगेज़ ख़ान",
            "रज़िया सुल्तान",
            "रज़िया के पश्चात",
            "अलाउद्दीन खिलजी",
            "अलाउद्दीन खिलजी की मृत्यु",
            "मोहम्मद तुगलक",
            "तुगलकों द्वारा दिल्ली से दौलताबाद और फिर दक्कन को राजधानी बनाया जाना",
            "दक्षिण में विजयानगर साम्राज्य",
            "फिरोजशाह का राज्याभिषेक",
            "तैमूरलंग",
            "गुरु नानक",
            "बाबर",
            "वास्को-डि-गामा की भारत यात्रा",
            "पानीपत की पहली लड़ाई",
            "बाबर की मृत्यु और हुमायूं का राज्याभिषेक",
            "शेरशाह सूरी ने हुमायूं का हराया",
            "कन्नौज की लड़ाई 1540",
            "हुमायूं ने दिल्ली की गद्दी को फिर से हथिया लिया",
            "पानीपत युद्ध द्वितीय",
            "तालीकोट की लड़ाई",
            "हल्दीघाटी का युद्ध",
            "अकबर द्वारा दीन-ए-इलाही की स्थापना",
            "राणा प्रताप की मृत्यु",
            "ईस्ट इंडिया कंपनी की स्थापना",
            "अकबर की मृत्यु",
            "गुरु अर्जुन देव का वध",
            "नूरजहाँ से जहांगीर का विवाह",
            "सर थॉमस रो ने जहाँगीर से मुलाकात की",
            "शिवाजी का जन्म",
            "शाह जहाँ",
            "मुमताज़ महल",
            "भारत के बंगाल में अंग्रेजों को व्यापार करने की अनुमति दे दी गई",
            "औरंगज़ेब",
            "औरंगजेब द्वारा शिवाजी को कैद कर लिया गया",
            "शिवाजी की मृत्यु",
            "औरंगजेब की मृत्यु",
            "गुरु गोबिंद सिंह की मृत्यु",
            "नादिरशाह का आक्रमण",
            "प्लासी युद्ध",
            "बक्सर की लड़ाई",
            "क्लाइव को भारत में कंपनी का गवर्नर नियुक्त किया गया",
            "पहला मैसूर युद्ध",
            "बंगाल का महान अकाल",
            "महाराजा रणजीत सिंह",
            "दूसरा मैसूर युद्ध",
            "पिट्स अधिनियम",
            "बंगाल में स्थायी बंदोबस्त",
            "चौथा मैसूर युद्ध",
            "अमृतसर की संधि",
            "सती प्रथा को प्रतिबंधित किया गया",
            "राजाराम मोहन राय की इंग्लैंड की यात्रा",
            "राजाराम मोहन राय की मृत्यु",
            "महाराजा रणजीत सिंह की मृत्यु",
            "पहला अफगान युद्ध",
            "पहला अंग्रेज-सिक्ख युद्ध",
            "दूसरा अंग्रेज-बर्मा युद्ध",
            "प्रथम स्वतन्त्रता संग्राम",
            "रबीन्द्रनाथ ठाकुर",
            "महात्मा गांधी",
            "भारतीय राष्ट्रीय कांग्रेस",
            "जवाहरलाल नेहरू",
            "सुभाष चन्द्र बोस",
            "तिब्बत की यात्रा",
            "बंगाल का विभाजन",
            "मुस्लिम लीग की स्थापना",
            "दिल्ली का इतिहास",
            "लखनऊ समझौता",
            "जलियाँवाला बाग़",
            "खिलाफत आन्दोलन",
            "साइमन कमीशन",
            "लाला लाजपत राय",
            "दांडी मार्च",
            "गाँधी-इरविन समझौता",
            "भारत सरकार अधिनियम- 1935",
            "रबीन्द्रनाथ टैगोर की मृत्यु",
            "भारत छोड़ो आन्दोलन",
            "आज़ाद हिंद फ़ौज का गठन",
            "शिमला समझौता",
            "कैबिनेट मिशन",
            "भारत का विभाजन"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android throws if a window feature is
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        // The interstitial is created once here and reused by every later loadAds call, including
        // those from onRestart.
        interstitialAds = new InterstitialAd(this);
        interstitialAds.setAdUnitId(Global.interid);
        AdView mAdView = new AdView(this);
        mAdView.setAdUnitId(Global.bannerid);
        mAdView.setAdSize(AdSize.BANNER);
        // If the layout has no view with id mainLayout, this is null and addView below fails.
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
        RelativeLayout.LayoutParams adParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        // With no layout rule on these params, the banner sits at the RelativeLayout's default
        // position, full width and only as tall as the ad.
        layout.addView(mAdView, adParams);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        loadAds();

        listView = (ListView) findViewById(R.id.listview1);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View v,
                                    int position, long id) {
                // Pages are numbered from 1 in the asset file names
                Intent intent = new Intent(MainActivity.this, webview.class);
                // Two extras go to the target screen: the zero-based position under key "abc", and
                // the derived file name under key "name".
                intent.putExtra("abc", position);
                // The list position selects the page: row 0 opens "IndianHistory (1).html", row 4
                // opens "IndianHistory (5).html", so the order of topicTitles must match the
                // numbering of those pages.
                intent.putExtra("name", "IndianHistory" + " (" + (position + 1) + ").html");
                startActivity(intent);

            }
        });
        // The adapter receives the same array whose order the click handler's page numbering
        // assumes, which keeps rows and pages aligned.
        listView.setAdapter(new dataListAdapter(this, topicTitles));
    }

    public void loadAds() {
        // show runs only if isLoaded is already true when it is checked right after the request;
        // otherwise this call shows nothing.
        interstitialAds.loadAd(new AdRequest.Builder().build());
        if (interstitialAds.isLoaded()) {
            interstitialAds.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Not calling super.onBackPressed keeps Back from finishing the activity, so the dialog
        // decides what happens instead.
        Exitdialog_message("Do you want to exit?");

    }

    public void Exitdialog_message(String message) {

        final AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();

        // The dialog title comes from the app_name string resource, while the message is whatever
        // the caller passed.
        alertDialog.setTitle(getResources().getString(R.string.app_name));

        alertDialog.setMessage(message);
        // setButton, setButton2 and setButton3 fill the positive, negative and neutral slots, and
        // pressing any of them also closes the dialog.
        alertDialog.setButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                alertDialog.dismiss();

                // moveTaskToBack(true) sends the whole task to the background even if this is not
                // its root activity, and finish then destroys this activity.
                moveTaskToBack(true);
                finish();
            }
        });
        alertDialog.setButton2("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setButton3("Rate Us", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The market scheme targets the store app for this package name. If no app handles
                // it, startActivity throws ActivityNotFoundException, which is caught and reported
                // with a toast instead of crashing.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MainActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }

            }
        });

        alertDialog.show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity comes back from the stopped state, for example after
        // returning from a topic page, so a new interstitial request is made each time.
        loadAds();
    }

    /**
     * Shows one text row per entry in the given array; with the no-argument constructor titles
     * stays null and getCount would throw.
     */
    public class dataListAdapter extends BaseAdapter {

        /**
         * Both fields stay null unless the two-argument constructor is used.
         */
        Context context = null;
        String[] titles = null;

        public dataListAdapter() {

        }

        public dataListAdapter(Context context, String[] text) {
            this.context = context;
            titles = text;

        }

        public int getCount() {
            return titles.length;
        }

        public Object getItem(int position) {

            // Because this returns null, getItemAtPosition on the list also yields null; the click
            // handler relies only on the position.
            return null;
        }

        public long getItemId(int position) {

            // Because ids equal positions, the id passed to onItemClick always matches position.
            return position;
        }

        /**
         * A new row is inflated on every call and convertView is never reused; each row's title
         * comes straight from titles[position].
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();
            // Passing parent with attachToRoot false lets the row take its layout params from the
            // list without being added to it; the ListView attaches the returned view itself.
            View row = inflater.inflate(R.layout.list_item, parent, false);

            TextView title = (TextView) row.findViewById(R.id.textview12);
            // The list asks only for positions below getCount, so titles[position] stays in range.
            title.setText(titles[position]);

            return row;

        }

    }
}
