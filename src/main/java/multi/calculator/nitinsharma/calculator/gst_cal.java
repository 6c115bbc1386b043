/*
 * Computes GST on an entered amount and rate. It can either add the tax on top of the amount or
 * take out tax already included in it, and it writes five result lines: tax, total, central half,
 * state half and initial amount. Two entry points share the amount, rate and gst fields: the
 * calculate button reads whichever radio button is checked, and the radio group listener
 * recomputes when the mode changes. Both use the same formulas and labels, so a change to one must
 * be copied to the other. The button explains bad input with a centred toast; the radio listener
 * just returns.
 */
package multi.calculator.nitinsharma.calculator;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class gst_cal extends AppCompatActivity {
    /**
     * Output lines in order: tax, total, central share, state share, initial amount. Each
     * calculation overwrites all five.
     */
    TextView t1,t2,t3,t4,t5;
    Button b1;
    /**
     * Written by both listeners. They hold the last successfully parsed input, and gst holds the
     * tax derived from it.
     */
    double amount,rate,gst;
    EditText e_amount,e_rate;
    RadioGroup rg;
    RadioButton rb1,rb2;
    AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gst_cal);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        e_amount = findViewById(R.id.amount);
        e_rate = findViewById(R.id.rate);
        rg = findViewById(R.id.rg);
        rb1 = findViewById(R.id.add);
        rb2 = findViewById(R.id.remove);
        t1 = findViewById(R.id.gst_amount);
        t2 = findViewById(R.id.total_amount);
        t3 = findViewById(R.id.central);
        t4 = findViewById(R.id.state);
        t5 = findViewById(R.id.net);
        b1 = findViewById(R.id.cal_btn);


        // Switching add/remove recomputes from the amount and rate now in the fields. Nothing
        // changes while either field is empty or does not parse.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Double.parseDouble throws on empty or non-numeric text, so the early return also
                // covers blank fields and leaves the previous results on screen.
                try{
                    amount = Double.parseDouble(String.valueOf(e_amount.getText()));
                    rate = Double.parseDouble(String.valueOf(e_rate.getText()));
                }catch(Exception e){ return; }
                // i is the id of the newly checked button. Any other id leaves the output
                // untouched.
                if(i== R.id.add)
                {
                    if(String.valueOf(e_amount.getText()).equals("") || String.valueOf(e_rate.getText()).equals("")){}
                    else{
                        // Add mode takes rate percent of the amount, so 1000 at 18% gives 180 of
                        // GST and a total of 1180.
                        gst=(amount*rate)/100;
                        t1.setText("GST Amount : "+String.valueOf(gst));
                        t2.setText("Total Amount : "+String.valueOf(amount+gst));
                        // Central and state GST each get half the rate and half the tax. For the
                        // 18% example that is 9% and 90 each. Values are printed through
                        // String.valueOf without rounding, so fractions show in full.
                        t3.setText("Central GST ("+String.valueOf(rate/2)+"%) : "+String.valueOf(gst/2));
                        t4.setText("State GST ("+String.valueOf(rate/2)+"%) : "+String.valueOf(gst/2));
                        t5.setText("Initial Amount : "+String.valueOf(amount));
                    }
                }
                else if(i==R.id.remove){
                    if(String.valueOf(e_amount.getText()).equals("") || String.valueOf(e_rate.getText()).equals("")){}
                    else{
                        // Remove mode treats the amount as already including tax, so the tax share
                        // is rate/(100+rate) of it.
                        gst=(amount*rate)/(100+rate);
                        t1.setText("GST Amount : "+String.valueOf(gst));
                        // Remove mode takes the included tax off the entered amount, so 1180 at
                        // 18% shows 180 of GST and 1000.
                        t2.setText("Total Amount : "+String.valueOf(amount-gst));
                        t3.setText("Central GST ("+String.valueOf(rate/2)+"%) : "+String.valueOf(gst/2));
                        t4.setText("State GST ("+String.valueOf(rate/2)+"%) : "+String.valueOf(gst/2));
                        t5.setText("Initial Amount : "+String.valueOf(amount));
                    }
                }
            }
        });

        b1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                try{
                    // If amount parses but rate fails, amount is already overwritten. The radio
                    // listener parses both fields again, so it does not pair it with the old rate.
                    amount = Double.parseDouble(String.valueOf(e_amount.getText()));
                    rate = Double.parseDouble(String.valueOf(e_rate.getText()));

                    // If neither mode is checked, both fields are still parsed but no result line
                    // changes.
                    if(rb1.isChecked()){
                        gst=(amount*rate)/100;
                        t1.setText("GST Amount : "+String.valueOf(gst));
                        t2.setText("Total Amount : "+String.valueOf(amount+gst));
                        t3.setText("Central GST ("+String.valueOf(rate/2)+"%) : "+String.valueOf(gst/2));
                        t4.setText("State GST ("+String.valueOf(rate/2)+"%) : "+String.valueOf(gst/2));
                        t5.setText("Initial Amount : "+String.valueOf(amount));
                    }
                    else if(rb2.isChecked()){
                        gst=(amount*rate)/(100+rate);
                        t1.setText("GST Amount : "+String.valueOf(gst));
                        t2.setText("Total Amount : "+String.valueOf(amount-gst));
                        t3.setText("Central GST ("+String.valueOf(rate/2)+"%) : "+String.valueOf(gst/2));
                        t4.setText("State GST ("+String.valueOf(rate/2)+"%) : "+String.valueOf(gst/2));
                        t5.setText("Initial Amount : "+String.valueOf(amount));
                    }
                }catch(Exception e){
                    // Parse failures land here. The amount field is tested first, so with both
                    // fields empty only the amount prompt appears. Text that is present but not a
                    // number gets the generic message.
                    if(String.valueOf(e_amount.getText()).equals("")){
                        Toast toast=Toast.makeText(gst_cal.this,"Enter the Initial Amount.",Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    }else if(String.valueOf(e_rate.getText()).equals("")){
                        Toast toast=Toast.makeText(gst_cal.this,"Enter the Rate of GST.",Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    }else{
                        Toast toast=Toast.makeText(gst_cal.this,"Please enter the valid data.",Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    }
                }
            }
        });
    }
}
