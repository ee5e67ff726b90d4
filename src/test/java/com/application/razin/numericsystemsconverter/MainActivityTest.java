/*
 * Drives MainActivity under Robolectric by clicking its own buttons, then reads back four texts:
 * the typed number, its base, the result and the result's base. It also checks text colours and
 * sizes. Each test starts with open, which resets the activity's static number and base fields
 * before building a fresh activity, because those statics outlive any one activity instance. The
 * recreation test relies on exactly that. Keys are clicked through press, and assertScreen then
 * compares all four texts at once.
 */
package com.application.razin.numericsystemsconverter;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Kept so that a test can recreate the activity; after recreate, activity must be fetched from
     * it again.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Resets the static numbers and bases, then starts MainActivity. */
    private void open(int fromNS, int toNS)
    {
        MainActivity.numberFrom = "";
        MainActivity.numberTo = "";
        MainActivity.fromNS = fromNS;
        MainActivity.toNS = toNS;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Clicks the keys named by the ids' endings, for example "1 F DEL". */
    private void press(String keys)
    {
        for (String key : keys.split(" "))
        {
            // The id is found by its name at run time, so each key word must match the ending of a
            // button id exactly, case included.
            int id = activity.getResources().getIdentifier("button" + key, "id", activity.getPackageName());
            activity.findViewById(id).performClick();
        }
    }

    private void pressTimes(String key, int times)
    {
        // For example ("9", 3) gives "9 9 9", and trim drops the final space. times must be at
        // least 1, since an empty string still splits into one empty key.
        press((key + " ").repeat(times).trim());
    }

    /** Asserts the typed number with its base, then the result with its base. */
    private void assertScreen(String from, int fromNS, String to, int toNS)
    {
        assertEquals(from, activity.TextFromNumber.getText().toString());
        assertEquals(String.valueOf(fromNS), activity.TextFromNS.getText().toString());
        assertEquals(to, activity.TextToNumber.getText().toString());
        assertEquals(String.valueOf(toNS), activity.TextToNS.getText().toString());
    }

    @Test
    public void startShowsZerosAndTensInBlackAndKeepsThemOnRecreation()
    {
        open(10, 10);
        assertScreen("0", 10, "0", 10);
        for (TextView text : new TextView[] {activity.TextFromNS, activity.TextFromNumber, activity.TextToNS, activity.TextToNumber})
        {
            assertEquals(Color.BLACK, text.getCurrentTextColor());
        }
        // Robolectric's default screen, 320x470 at 160 dpi, is 4.55 inches with the +1: extraSize -2.
        assertEquals(20f, activity.TextFromNumber.getTextSize(), 0);
        assertEquals(11f, activity.Button0.getTextSize(), 0);
        assertEquals(10f, activity.ButtonA.getTextSize(), 0);
        assertEquals(9f, activity.ButtonSWAP.getTextSize(), 0);
        // Raises the source base to 11 before typing 5. The recreated activity shows the same
        // state because it is held in the static fields that open sets.
        press("UpFromNS 5");
        controller.recreate();
        activity = controller.get();
        assertScreen("5", 11, "5", 10);
    }

    @Test
    @Config(qualifiers = "w600dp-h1024dp")
    public void biggerScreenGetsBiggerTexts()
    {
        open(10, 10);
        // 3.75 by 6.4 inches is 8.42 with the +1: extraSize 8.
        assertEquals(30f, activity.TextToNumber.getTextSize(), 0);
        assertEquals(21f, activity.Button9.getTextSize(), 0);
        assertEquals(19f, activity.ButtonDEC.getTextSize(), 0);
    }

    @Test
    public void typingConvertsOnEveryKey()
    {
        open(10, 16);
        press("2");
        assertScreen("2", 10, "2", 16);
        press("5 5");
        assertScreen("255", 10, "FF", 16);
    }

    @Test
    public void digitKeysAreGatedByTheSourceBase()
    {
        open(2, 10);
        // Neither the leading 0 nor the 2, which base 2 lacks, ends up in the typed number. Only 1
        // then 0 remain, and binary 10 is 2; likewise base 11 takes A (ten) but ignores B.
        press("0 2 1 0");
        assertScreen("10", 2, "2", 10);
        open(11, 10);
        press("B A");
        assertScreen("A", 11, "10", 10);
    }

    @Test
    public void delRemovesTheLastDigitAndEmptiesToZeros()
    {
        open(10, 2);
        press("1 2 DEL");
        assertScreen("1", 10, "1", 2);
        // Deleting the only digit leaves an empty number, which both sides show as 0.
        press("DEL");
        assertScreen("0", 10, "0", 2);
    }

    @Test
    public void tooLargeForTypedNumberAndResultThenNextDigitOrDel()
    {
        open(2, 30);
        // Eighty-seven binary ones give "too large" on both sides. The next digit then starts a
        // new number instead of being appended.
        pressTimes("1", 87);
        assertScreen("too large", 2, "too large", 30);
        press("1");
        assertScreen("1", 2, "1", 30);

        open(10, 2);
        pressTimes("9", 26);
        assertScreen("too large", 10, "too large", 2);
        // After "too large", DEL clears both sides to zeros rather than removing a single digit.
        press("DEL");
        assertScreen("0", 10, "0", 2);
    }

    @Test
    public void swapSwapsNumbersAndBases()
    {
        open(10, 16);
        press("2 5 5 SWAP");
        assertScreen("FF", 16, "255", 10);
    }

    @Test
    public void sourceBaseDownAndUpRewriteTheTypedNumber()
    {
        open(10, 10);
        // 15 in base 9 is 1·9+6, so the typed text becomes 16 while the result stays 15. In base
        // 11 it is 1·11+4, which gives 14.
        press("1 5 DownFromNS");
        assertScreen("16", 9, "15", 10);
        press("UpFromNS UpFromNS");
        assertScreen("14", 11, "15", 10);
    }

    @Test
    public void targetBaseDownAndUpRewriteTheResult()
    {
        open(10, 10);
        // The same arithmetic applies to the result side: 16 in base 9, then 14 in base 11, while
        // the typed 15 stays put.
        press("1 5 DownToNS");
        assertScreen("15", 10, "16", 9);
        press("UpToNS UpToNS");
        assertScreen("15", 10, "14", 11);
    }

    @Test
    public void basesStayWithinTwoAndThirty()
    {
        open(2, 2);
        // Down at base 2 and up at base 30 leave the bases unchanged.
        press("1 DownFromNS DownToNS");
        assertScreen("1", 2, "1", 2);
        open(30, 30);
        press("1 UpFromNS UpToNS");
        assertScreen("1", 30, "1", 30);
    }

    @Test
    public void clcClearsBothNumbersAndKeepsBases()
    {
        open(8, 16);
        press("7 CLC");
        assertScreen("0", 8, "0", 16);
    }

    @Test
    public void decConvertsBothNumbersToBaseTen()
    {
        open(8, 16);
        // 777 in base 8 is 7·64+7·8+7 = 511, which is 1FF in base 16.
        press("7 7 7");
        assertScreen("777", 8, "1FF", 16);
        press("DEC");
        assertScreen("511", 10, "511", 10);
    }

    @Test
    public void numberTextsShrinkPastFifteenTwentyFiveAndThirtyFiveCharacters()
    {
        open(10, 10);
        // The size steps down after the 15th, 25th and 35th character: 20, 16, 14, then 12. Both
        // number texts follow these steps, since the result is the same run of ones in base 10.
        pressTimes("1", 15);
        assertEquals(20f, activity.TextFromNumber.getTextSize(), 0);
        press("1");
        assertEquals(16f, activity.TextFromNumber.getTextSize(), 0);
        assertEquals(16f, activity.TextToNumber.getTextSize(), 0);
        pressTimes("1", 10);
        assertEquals(14f, activity.TextFromNumber.getTextSize(), 0);
        pressTimes("1", 10);
        assertEquals(12f, activity.TextToNumber.getTextSize(), 0);
    }
}
