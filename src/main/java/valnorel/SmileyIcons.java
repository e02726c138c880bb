/*
 * Gives drawable resource ids for 24 emoticons, in a plain set and a blue set. Both arrays list
 * the same emoticons in the same order, so one index from the named index fields picks matching
 * icons from either set through getSmileyIcon or getBlueSmileyIcon.
 */
package valnorel;

import com.vtalk.android.app.R;

class SmileyIcons {
    /**
     * An emoticon's position in this array is its index. Adding or reordering entries must be
     * mirrored in blueSmileyIcons and in the index fields.
     */
    private static final int[] smileyIcons = {
        R.drawable.emo_im_happy,
        R.drawable.emo_im_sad,
        R.drawable.emo_im_winking,
        R.drawable.emo_im_devil,
        R.drawable.emo_im_surprised,
        R.drawable.emo_im_kissing,
        R.drawable.emo_im_emo,
        R.drawable.emo_im_cool,
        R.drawable.emo_im_money_mouth,
        R.drawable.emo_im_not_say,
        R.drawable.emo_im_embarrassed,
        R.drawable.emo_im_angel,
        R.drawable.emo_im_undecided,
        R.drawable.emo_im_crying,
        R.drawable.emo_im_puke,
        R.drawable.emo_im_laughing,
        R.drawable.emo_im_rofl,
        R.drawable.emo_im_heart,
        R.drawable.emo_im_mad,
        R.drawable.emo_im_sleep,
        R.drawable.emo_im_pokerface,
        R.drawable.emo_im_stickingout,
        R.drawable.emo_im_sun,
        R.drawable.emo_im_yawning
    };
    
    /**
     * Blue variants at the same positions as in smileyIcons, for example index 7 is emo_im_cool
     * there and emo_im_cool_blue here.
     */
    private static final int[] blueSmileyIcons = {
        R.drawable.emo_im_happy_blue,
        R.drawable.emo_im_sad_blue,
        R.drawable.emo_im_winking_blue,
        R.drawable.emo_im_devil_blue,
        R.drawable.emo_im_surprised_blue,
        R.drawable.emo_im_kissing_blue,
        R.drawable.emo_im_emo_blue,
        R.drawable.emo_im_cool_blue,
        R.drawable.emo_im_money_mouth_blue,
        R.drawable.emo_im_not_say_blue,
        R.drawable.emo_im_embarrassed_blue,
        R.drawable.emo_im_angel_blue,
        R.drawable.emo_im_undecided_blue,
        R.drawable.emo_im_crying_blue,
        R.drawable.emo_im_puke_blue,
        R.drawable.emo_im_laughing_blue,
        R.drawable.emo_im_rofl_blue,
        R.drawable.emo_im_heart_blue,
        R.drawable.emo_im_mad_blue,
        R.drawable.emo_im_sleep_blue,
        R.drawable.emo_im_pokerface_blue,
        R.drawable.emo_im_stickingout_blue,
        R.drawable.emo_im_sun_blue,
        R.drawable.emo_im_yawning_blue
    };
    
    /**
     * Each value is that emoticon's position in both arrays and must stay between 0 and 23. For
     * example, sadIndex 1 selects emo_im_sad or emo_im_sad_blue.
     */
    public static int happyIndex = 0,
        sadIndex = 1,
        winkingIndex = 2,
        devilIndex = 3,
        surprisedIndex = 4,
        kissingIndex = 5,
        emoIndex = 6,
        coolIndex = 7,
        moneyMouthIndex = 8,
        notSayIndex = 9,
        embarrassedIndex = 10,
        angelIndex = 11,
        undecidedIndex = 12,
        cryingIndex = 13,
        pukeIndex = 14,
        laughingIndex = 15,
        roflIndex = 16,
        heartIndex = 17,
        madIndex = 18,
        sleepIndex = 19,
        pokerfaceIndex = 20,
        stickingOutIndex = 21,
        sunIndex = 22,
        yawningIndex = 23;

    /**
     * There is no range check, so an index outside 0 to 23 throws ArrayIndexOutOfBoundsException.
     */
    public static int getSmileyIcon(int index) {
        return smileyIcons[index];
    }
    
    /**
     * Same lookup and bounds as getSmileyIcon, but in the blue set.
     */
    public static int getBlueSmileyIcon(int index) {
        return blueSmileyIcons[index];
    }
}
