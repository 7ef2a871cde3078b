/*
 * Runs one screen that keeps a whole-number balance, adds 3 to it each time one of five ad buttons
 * is pressed, and opens a recharge form once the balance reaches 30. onCreate shows a welcome
 * dialog when a network is connected, restores the balance from a saved bundle, and starts loading
 * six interstitials and six banners. Each interstitial's close listener calls its matching adsN
 * method, which loads a fresh ad. OnButtonClick picks its branch by view id: each ad button calls
 * showInterstitialN, adds to the counter and starts delay, which redraws the balance text later.
 * The counter survives activity recreation through onSaveInstanceState under the key "counter".
 */
package com.free.pay.recharge;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

public class MainActivity extends AppCompatActivity  {
    /**
     * Each interstitial is paired by index with one adsN reload method and one showInterstitialN
     * method.
     */
    private InterstitialAd interstitial,interstitial1,interstitial2,interstitial3,interstitial4,interstitial5;
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * The balance starts at 0, grows by 3 per ad button press, is restored in onCreate and is
     * saved in onSaveInstanceState.
     */
    int counter=0;
    TextView balanceView;

    Button recharge;

    // Shows the updated balance ten seconds after an ad button was pressed.
    protected void delay() {
        // The timer runs for 10000 ms and ticks every 1000 ms, but onTick is empty, so only
        // onFinish has an effect. Each call starts its own timer, and each timer reads counter
        // only when it finishes. For example, two quick presses that bring counter to 6 both
        // redraw " Your Balance: 6".
        new CountDownTimer(10000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                balanceView.setText(" Your Balance: "+counter);

            }
        }.start();
    }




    @Override

    protected void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);



        // getActiveNetworkInfo can return null when no network is active, which is why null is
        // checked before isConnected. Without a connection the dialog is skipped, but the ads
        // below are still requested.
        ConnectivityManager cn=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nf=cn.getActiveNetworkInfo();

        if(nf != null && nf.isConnected())
        {

            AlertDialog.Builder alertDailog = new AlertDialog.Builder(this);
            alertDailog.setTitle("WELCOME");
            alertDailog.setMessage("Download all displaying apps and talktime will be provided once we get the confirmation from the advertiser");
            alertDailog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            alertDailog.show();


        }

        // The balance text is set here only when state is being restored; on a fresh start the
        // layout's own text stays until the first delay finishes.
        balanceView=findViewById(R.id.textView3);
        if(savedInstanceState != null) {
            // This key must match the one written in onSaveInstanceState.
            counter=savedInstanceState.getInt("counter");
            balanceView.setText(" Your Balance: "+counter);
        }


        // Each interstitial is loaded once here. Its listener reloads it after it is closed,
        // because a shown interstitial needs a new ad loaded before it can be shown again.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest localAdRequest = new AdRequest.Builder().build();
        interstitial.loadAd(localAdRequest);
        interstitial.setAdListener(new AdListener() {
            public void onAdClosed() {
                ads();
            }
        });

        interstitial1 = new InterstitialAd(this);
        interstitial1.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        AdRequest localAdRequest1 = new AdRequest.Builder().build();
        interstitial1.loadAd(localAdRequest1);
        interstitial1.setAdListener(new AdListener() {
            public void onAdClosed() {
                ads1();
            }
        });
        interstitial2 = new InterstitialAd(this);
        interstitial2.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
        AdRequest localAdRequest2 = new AdRequest.Builder().build();
        interstitial2.loadAd(localAdRequest2);
        interstitial2.setAdListener(new AdListener() {
            public void onAdClosed() {
                ads2();
            }
        });
        interstitial3 = new InterstitialAd(this);
        interstitial3.setAdUnitId("ca-app-pub-0000000000000000/0000000003");
        AdRequest localAdRequest3 = new AdRequest.Builder().build();
        interstitial3.loadAd(localAdRequest3);
        interstitial3.setAdListener(new AdListener() {
            public void onAdClosed() {
                ads3();
            }
        });
        interstitial4 = new InterstitialAd(this);
        interstitial4.setAdUnitId("ca-app-pub-0000000000000000/0000000004");
        AdRequest localAdRequest4 = new AdRequest.Builder().build();
        interstitial4.loadAd(localAdRequest4);
        interstitial4.setAdListener(new AdListener() {
            public void onAdClosed() {
                ads4();
            }
        });
        interstitial5 = new InterstitialAd(this);
        interstitial5.setAdUnitId("ca-app-pub-0000000000000000/0000000005");
        AdRequest localAdRequest5 = new AdRequest.Builder().build();
        interstitial5.loadAd(localAdRequest5);
        interstitial5.setAdListener(new AdListener() {
            public void onAdClosed() {
                ads5();
            }
        });

        // Each banner is looked up from activity_main and gets its own request; if an id is
        // missing from that layout, loadAd is called on null and throws.
        AdView mAdView2 = findViewById(R.id.adView2);

        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView2.loadAd(adRequest2);

        AdView mAdView3 = findViewById(R.id.adView3);
        AdRequest adRequest3 = new AdRequest.Builder().build();
        mAdView3.loadAd(adRequest3);

        AdView mAdView4 = findViewById(R.id.adView4);
        AdRequest adRequest4 = new AdRequest.Builder().build();
        mAdView4.loadAd(adRequest4);

        AdView mAdView5 = findViewById(R.id.adView5);
        AdRequest adRequest5 = new AdRequest.Builder().build();
        mAdView5.loadAd(adRequest5);

        AdView mAdView6 = findViewById(R.id.adView6);
        AdRequest adRequest6 = new AdRequest.Builder().build();
        mAdView6.loadAd(adRequest6);

        AdView mAdView7 = findViewById(R.id.adView7);
        AdRequest adRequest7 = new AdRequest.Builder().build();
        mAdView7.loadAd(adRequest7);



    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored so that onCreate can restore the balance after the activity is recreated.
        outState.putInt("counter", counter);
    }

    /**
     * Public, with a single View parameter, so the layout can bind it through android:onClick. The
     * ids are tested in separate if statements, and a view has one id, so at most one branch runs
     * per click.
     */
    public void OnButtonClick(View v){



        if(v.getId()==R.id.b1) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://promo.example/app"));
            startActivity(webIntent);
            Toast.makeText(this, "Follow the app for talktime", Toast.LENGTH_LONG).show();
        }


        // Branches b2 to b6 map to interstitials 1, 4, 5, 3 and 2 in the order written. Each shows
        // its ad only if it is loaded, but adds 3 to counter either way, then schedules the label
        // update.
        if(v.getId()==R.id.b2) {
            showInterstitial1();
            counter=counter+3;
            delay();


            Toast.makeText(this, "Follow the app for talktime", Toast.LENGTH_LONG).show();


        }

        if(v.getId()==R.id.b5) {
            showInterstitial4();
            counter=counter+3;
            delay();


            Toast.makeText(this, "Follow the app for talktime", Toast.LENGTH_LONG).show();


        }

        if(v.getId()==R.id.b6) {
            showInterstitial5();
            counter=counter+3;
            delay();


            Toast.makeText(this, "Follow the app for talktime", Toast.LENGTH_LONG).show();


        }
        if(v.getId()==R.id.b4) {
            showInterstitial3();
            counter=counter+3;
            delay();


            Toast.makeText(this, "Follow the app for talktime", Toast.LENGTH_LONG).show();


        }

        if(v.getId()==R.id.b3) {
            showInterstitial2();
            counter=counter+3;
            delay();


           Toast.makeText(this, "Follow the app for talktime", Toast.LENGTH_LONG).show();


        }


        // setAction repeats the action already given to the constructor; the text is offered as
        // plain text to any app that handles ACTION_SEND.
        if(v.getId()==R.id.button) {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setAction(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "Hi friends just now i found a New app called Earn Recharge Get unlimited Recharge recharge with New usefull apps...https://play.google.com/store/apps/details?id=com.free.pay.recharge";
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(shareIntent);
        }

        if(v.getId()==R.id.recharge) {

            // The threshold of 30 takes ten ad presses from zero. At 10 × 3 = 30 the form opens;
            // at 9 × 3 = 27 the minimum-recharge toast is shown instead. Opening the form does not
            // lower counter.
            if(counter<30)
                Toast.makeText(getApplicationContext(),"Minimum Recharge Rs 30",Toast.LENGTH_LONG).show();
            else
            {
                Intent i1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://forms.example/recharge"));
                startActivity(i1);
            }


        }

    }
    /**
     * Called from the onAdClosed listener of interstitial, and builds a fresh request each time;
     * ads1 through ads5 do the same for their own interstitials.
     */
    public void ads() {


        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }
    public void ads1() {


        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial1.loadAd(adRequest);
    }
    public void ads2() {


        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial2.loadAd(adRequest);
    }
    public void ads3() {


        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial3.loadAd(adRequest);
    }
    public void ads4() {


        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial4.loadAd(adRequest);
    }
    public void ads5() {


        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial5.loadAd(adRequest);
    }


    /**
     * Each showInterstitialN shows its ad only when isLoaded is true; otherwise the call does
     * nothing, and nothing is retried or queued.
     */
    public void showInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    public void showInterstitial1() {
        if (interstitial1.isLoaded()) {
            interstitial1.show();
        }
    }

    public void showInterstitial2() {
        if (interstitial2.isLoaded()) {
            interstitial2.show();
        }
    }
    public void showInterstitial3() {
        if (interstitial3.isLoaded()) {
            interstitial3.show();
        }
    }
    public void showInterstitial4() {
        if (interstitial4.isLoaded()) {
            interstitial4.show();
        }
    }

    public void showInterstitial5() {
        if (interstitial5.isLoaded()) {
            interstitial5.show();
        }
    }




}
