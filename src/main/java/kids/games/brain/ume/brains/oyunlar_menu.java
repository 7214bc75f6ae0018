/*
 * Builds the games sub-menu from its layout and wires its only tile. A tap plays the scale
 * animation on the tile's frame and on its picture, then starts tictactoe_computer. The animation
 * starts before the new screen opens, so it plays while that screen comes up.
 */
package kids.games.brain.ume.brains;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * Games sub-menu: one tile, animated as the main menu's are, that opens tic-tac-toe against the
 * computer.
 */
public class oyunlar_menu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oyunlar_menu);

        ImageView imageView_tictactoe = (ImageView) findViewById(R.id.b_i_tictactoe);

        imageView_tictactoe.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
                // The same loaded animation is given to both views below.
                Animation animation = AnimationUtils.loadAnimation(oyunlar_menu.this, R.anim.anim_scale_az);

                // Clearing first makes a second tap restart the scale from the beginning, even if
                // the first one is still running.
                findViewById(R.id.b_i_tictactoe).clearAnimation();
                findViewById(R.id.b_i_tictactoe).startAnimation(animation);

                findViewById(R.id.i_tictactoe).clearAnimation();
                findViewById(R.id.i_tictactoe).startAnimation(animation);

                Intent intent = new Intent(oyunlar_menu.this, tictactoe_computer.class);
                startActivity(intent);
            }
        });
    }
}
