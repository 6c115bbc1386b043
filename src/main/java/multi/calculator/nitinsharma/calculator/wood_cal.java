/*
 * Computes timber volume in cubic feet from length, breadth and thickness, each entered in inches
 * or feet through its own radio group, and a cost from a price per cubic foot. The button parses
 * all four fields, divides any dimension marked as inches by 12, multiplies the three, and shows
 * volume and cost rounded to two decimals. Parse failures produce a toast naming the first empty
 * field, checked in the order length, breadth, thickness, cost.
 */
package multi.calculator.nitinsharma.calculator;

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

public class wood_cal extends AppCompatActivity {
    AdView adView;

    EditText l,b,t,c;
    Button b1;
    double len,bre,thick,cost_wood;
    TextView wood,cost;
    RadioGroup rg1,rg2,rg3;
    /**
     * One inch and one feet button per dimension. Only the inch buttons are read, so a dimension
     * with neither checked counts as feet.
     */
    RadioButton inch1,inch2,inch3,feet1,feet2,feet3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wood_cal);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        l = findViewById(R.id.length);
        b = findViewById(R.id.breadth);
        t = findViewById(R.id.thickness);
        c = findViewById(R.id.cost);
        rg1 = findViewById(R.id.rg1);
        rg2 = findViewById(R.id.rg2);
        rg3 = findViewById(R.id.rg3);
        inch1 = findViewById(R.id.inches1);
        inch2 = findViewById(R.id.inches2);
        inch3 = findViewById(R.id.inches3);
        feet1 = findViewById(R.id.feet1);
        feet2 = findViewById(R.id.feet2);
        feet3 = findViewById(R.id.feet3);
        b1 = findViewById(R.id.cal);
        wood = findViewById(R.id.total_wood);
        cost = findViewById(R.id.total_cost);

        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    len = Double.parseDouble(String.valueOf(l.getText()));
                    bre = Double.parseDouble(String.valueOf(b.getText()));
                    thick = Double.parseDouble(String.valueOf(t.getText()));
                    cost_wood = Double.parseDouble(String.valueOf(c.getText()));

                    // Converts inches to feet before multiplying. For example, 24 in × 6 in × 2 ft
                    // becomes 2 × 0.5 × 2 = 2 cubic feet, and at 500 per cubic foot that costs
                    // 1000.
                    if(inch1.isChecked()){len=len/12.0;}
                    if(inch2.isChecked()){bre=bre/12.0;}
                    if(inch3.isChecked()){thick=thick/12.0;}

                    // There is no range check, so zero or negative entries are multiplied exactly
                    // as given.
                    Double res = (len)*(bre)*thick;
                    Double c_res=res*cost_wood;

                    // Rounds half up to two decimals, so 1.23456 shows as 1.23. The cost uses the
                    // unrounded volume, so it can differ slightly from the shown volume times the
                    // price.
                    wood.setText("Total wood : "+String.valueOf(Math.round(res*100)/100.0)+" cube feet");
                    cost.setText("Total cost : "+String.valueOf(Math.round(c_res*100)/100.0)+" rupees");

                }catch(Exception e){
                    // Reached only when a field fails to parse. Non-numeric text in an otherwise
                    // filled form gets the generic message.
                    if(String.valueOf(l.getText()).equals("")){
                        Toast toast=Toast.makeText(wood_cal.this,"Enter the Length of wood.",Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    }else if(String.valueOf(b.getText()).equals("")){
                        Toast toast=Toast.makeText(wood_cal.this,"Enter the Breadth of wood.",Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    }else if(String.valueOf(t.getText()).equals("")){
                        Toast toast=Toast.makeText(wood_cal.this,"Enter the Thickness of wood.",Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    }else if(String.valueOf(c.getText()).equals("")){
                        Toast toast=Toast.makeText(wood_cal.this,"Enter the Cost per feet Cube.",Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    }else{
                        Toast toast=Toast.makeText(wood_cal.this,"Please enter the valid data.",Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                    }
                }
            }
        });
    }
}
