/*
 * Lets the user type a number digit by digit in a source base from 2 to 30 and shows it converted
 * into a target base, using NumericSystemsConverter after every edit. All listeners share the
 * static fields numberFrom, numberTo, fromNS and toNS: each one changes them and then calls
 * display(), which redraws both numbers and both bases. Screen size is measured once in onCreate:
 * getDiagonal feeds setExtraSize, and the resulting offset is added to every text size. A "too
 * large" marker is put into both number fields when either side would exceed 85 characters, and it
 * is cleared before the next edit.
 */
package com.application.razin.numericsystemsconverter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Because the state fields below are static, they keep their values when the activity is recreated
 * within the same process, so a rotation does not lose the typed number.
 */
public class MainActivity extends AppCompatActivity
{
    //variables and consts to display units
    public static int DSONST = 24;
    public static int DSOTF = 22; //Display size of number texts
    public static int DSOBT = 14; //Display size of buttons text
    /**
     * Offset in text-size units added to every button and number text, chosen from the screen
     * diagonal by setExtraSize; it ranges from -10 to 20.
     */
    public static int extraSize = 0;
    public static double diagonal; //diagonal size of screen in inch(') plus one
    //variables for converter
    public static String numberFrom = "";
    public static String numberTo = "";
    /**
     * The up/down buttons keep both bases within 2..30, and the DEC button resets both to 10.
     */
    public static int fromNS = 10;
    public static int toNS = 10;
    //admob
    private AdView myAdView;
    //converter
    NumericSystemsConverter converter = new NumericSystemsConverter();
    //buttons and texts
    TextView TextFromNS;
    TextView TextToNS;
    TextView TextFromNumber;
    TextView TextToNumber;
    Button Button0;
    Button Button1;
    Button Button2;
    Button Button3;
    Button Button4;
    Button Button5;
    Button Button6;
    Button Button7;
    Button Button8;
    Button Button9;
    Button ButtonA;
    Button ButtonB;
    Button ButtonC;
    Button ButtonD;
    Button ButtonE;
    Button ButtonF;
    Button ButtonG;
    Button ButtonH;
    Button ButtonI;
    Button ButtonJ;
    Button ButtonK;
    Button ButtonL;
    Button ButtonM;
    Button ButtonN;
    Button ButtonO;
    Button ButtonP;
    Button ButtonQ;
    Button ButtonR;
    Button ButtonS;
    Button ButtonT;
    Button ButtonSWAP;
    Button ButtonDEL;
    Button ButtonDownFromNS;
    Button ButtonUpFromNS;
    Button ButtonDownToNS;
    Button ButtonUpToNS;
    Button ButtonCLC;
    Button ButtonDEC;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //admob
        myAdView = findViewById(R.id.adView);
        // The ad is requested before any view is wired, so the calculator works whether or not the
        // ad loads.
        AdRequest adRequest = new AdRequest.Builder().build();
        myAdView.loadAd(adRequest);
        //initialization buttons/textView and setting size
        TextFromNS = findViewById(R.id.textFromNS);
        TextToNS = findViewById(R.id.textToNS);
        TextFromNumber = findViewById(R.id.textFromNumber);
        TextToNumber = findViewById(R.id.textToNumber);
        Button0 = findViewById(R.id.button0);
        Button1 = findViewById(R.id.button1);
        Button2 = findViewById(R.id.button2);
        Button3 = findViewById(R.id.button3);
        Button4 = findViewById(R.id.button4);
        Button5 = findViewById(R.id.button5);
        Button6 = findViewById(R.id.button6);
        Button7 = findViewById(R.id.button7);
        Button8 = findViewById(R.id.button8);
        Button9 = findViewById(R.id.button9);
        ButtonA = findViewById(R.id.buttonA);
        ButtonB = findViewById(R.id.buttonB);
        ButtonC = findViewById(R.id.buttonC);
        ButtonD = findViewById(R.id.buttonD);
        ButtonE = findViewById(R.id.buttonE);
        ButtonF = findViewById(R.id.buttonF);
        ButtonG = findViewById(R.id.buttonG);
        ButtonH = findViewById(R.id.buttonH);
        ButtonI = findViewById(R.id.buttonI);
        ButtonJ = findViewById(R.id.buttonJ);
        ButtonK = findViewById(R.id.buttonK);
        ButtonL = findViewById(R.id.buttonL);
        ButtonM = findViewById(R.id.buttonM);
        ButtonN = findViewById(R.id.buttonN);
        ButtonO = findViewById(R.id.buttonO);
        ButtonP = findViewById(R.id.buttonP);
        ButtonQ = findViewById(R.id.buttonQ);
        ButtonR = findViewById(R.id.buttonR);
        ButtonS = findViewById(R.id.buttonS);
        ButtonT = findViewById(R.id.buttonT);
        ButtonSWAP = findViewById(R.id.buttonSWAP);
        ButtonDEL = findViewById(R.id.buttonDEL);
        ButtonDownFromNS = findViewById(R.id.buttonDownFromNS);
        ButtonUpFromNS = findViewById(R.id.buttonUpFromNS);
        ButtonDownToNS = findViewById(R.id.buttonDownToNS);
        ButtonUpToNS = findViewById(R.id.buttonUpToNS);
        ButtonCLC = findViewById(R.id.buttonCLC);
        ButtonDEC = findViewById(R.id.buttonDEC);
        // The order matters: setExtraSize reads diagonal, and both setSizeOfButtonsAndTexts and
        // display (through setSize) read extraSize, so each must run after the one before it.
        diagonal = getDiagonal();
        setExtraSize();
        setSizeOfButtonsAndTexts();
        // Draws the initial state, which is "0" in base 10 on a fresh start or the numbers left in
        // the static fields.
        display();
        Button0.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A leading zero is never added. Pressing 0 on an empty number, or on the "too
                // large" marker, which it clears, leaves the display showing "0".
                deleteTooLarge();
                if (numberFrom.length() > 0)
                {
                    addCharToNumberFrom("0");
                } else
                {
                    display();
                }
            }
        });
        Button1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // No base check is needed here because the smallest allowed base is 2, where 1 is
                // always a valid digit.
                addCharToNumberFrom("1");
            }
        });
        Button2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A digit is accepted only when its value is below the source base, so in base 8
                // the 8 and 9 buttons do nothing. The same test with an increasing limit guards
                // every digit and letter button below.
                if (fromNS > 2)
                {
                    addCharToNumberFrom("2");
                }
            }
        });
        Button3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 3)
                {
                    addCharToNumberFrom("3");
                }
            }
        });
        Button4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 4)
                {
                    addCharToNumberFrom("4");
                }
            }
        });
        Button5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 5)
                {
                    addCharToNumberFrom("5");
                }
            }
        });
        Button6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 6)
                {
                    addCharToNumberFrom("6");
                }
            }
        });
        Button7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 7)
                {
                    addCharToNumberFrom("7");
                }
            }
        });
        Button8.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 8)
                {
                    addCharToNumberFrom("8");
                }            }
        });
        Button9.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 9)
                {
                    addCharToNumberFrom("9");
                }            }
        });
        // Letters continue the digit values: A is 10, B is 11, and so on up to T, which is 29, so
        // A needs at least base 11.
        ButtonA.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 10)
                {
                    addCharToNumberFrom("A");
                }           }
        });
        ButtonB.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 11)
                {
                    addCharToNumberFrom("B");
                }            }
        });
        ButtonC.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 12)
                {
                    addCharToNumberFrom("C");
                }           }
        });
        ButtonD.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 13)
                {
                    addCharToNumberFrom("D");
                }            }
        });
        ButtonE.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 14)
                {
                    addCharToNumberFrom("E");
                }           }
        });
        ButtonF.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 15)
                {
                    addCharToNumberFrom("F");
                }            }
        });
        ButtonG.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 16)
                {
                    addCharToNumberFrom("G");
                }           }
        });
        ButtonH.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 17)
                {
                    addCharToNumberFrom("H");
                }            }
        });
        ButtonI.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 18)
                {
                    addCharToNumberFrom("I");
                }            }
        });
        ButtonJ.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 19)
                {
                    addCharToNumberFrom("J");
                }
            }
        });
        ButtonK.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 20)
                {
                    addCharToNumberFrom("K");
                }           }
        });
        ButtonL.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 21)
                {
                    addCharToNumberFrom("L");
                }           }
        });
        ButtonM.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 22)
                {
                    addCharToNumberFrom("M");
                }           }
        });
        ButtonN.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 23)
                {
                    addCharToNumberFrom("N");
                }            }
        });
        ButtonO.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 24)
                {
                    addCharToNumberFrom("O");
                }           }
        });
        ButtonP.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 25)
                {
                    addCharToNumberFrom("P");
                }            }
        });
        ButtonQ.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 26)
                {
                    addCharToNumberFrom("Q");
                }            }
        });
        ButtonR.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 27)
                {
                    addCharToNumberFrom("R");
                }            }
        });
        ButtonS.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 28)
                {
                    addCharToNumberFrom("S");
                }            }
        });
        ButtonT.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // T is the last symbol and is accepted only in base 30, the highest base the
                // arrows allow.
                if (fromNS > 29)
                {
                    addCharToNumberFrom("T");
                }            }
        });

        ButtonDEL.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The marker is cleared first, so DEL on "too large" empties the number instead of
                // trimming one letter off the marker text.
                deleteTooLarge();
                deleteCharFromNumberFrom();
            }
        });
        ButtonSWAP.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // No reconversion is needed, because numberTo is already numberFrom written in
                // toNS, so swapping the strings together with the bases keeps both sides
                // consistent.
                swap();
                display();
            }
        });

        ButtonDownFromNS.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS > 2)
                {
                    // The number is converted while fromNS still holds the old base, which is
                    // passed as currentBase, and only then is the field decremented. Reversing
                    // these steps would read the digits in the wrong base. numberTo is untouched
                    // because its base does not change.
                    changeFromNS(fromNS, fromNS - 1);
                    fromNS--;
                    display();
                }
            }
        });
        ButtonUpFromNS.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (fromNS < 30)
                {
                    // Same order as the down button: convert from the old base to the new one,
                    // then update fromNS.
                    changeFromNS(fromNS, fromNS + 1);
                    fromNS++;
                    display();
                }
            }
        });
        ButtonDownToNS.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (toNS > 2)
                {
                    // Only the result side is rewritten into the new target base; numberFrom and
                    // fromNS stay as they are.
                    changeToNS(toNS, toNS - 1);
                    toNS--;
                    display();
                }
            }
        });
        ButtonUpToNS.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (toNS < 30)
                {
                    changeToNS(toNS, toNS + 1);
                    toNS++;
                    display();
                }
            }
        });
        ButtonCLC.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clearing only the strings leaves both bases as they were, and display then shows
                // "0" on each side.
                numberFrom = "";
                numberTo = "";
                display();
            }
        });
        ButtonDEC.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Both numbers are converted from their current bases to base 10 before the base
                // fields are overwritten, so the shown values are kept.
                changeFromNS(fromNS, 10);
                changeToNS(toNS, 10);
                toNS = 10;
                fromNS = 10;
                display();
            }
        });

    }

    /**
     * Computes the screen's physical diagonal from pixel size and dpi using Pythagoras, plus one.
     * Example: 1080x1920 pixels at 420 dpi gives 2.571 and 4.571 inches, squares 6.61 and 20.90,
     * sum 27.51, square root about 5.25, so the method returns about 6.25.
     */
    private double getDiagonal()
    {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // Width and height are each divided by their own axis dpi, because the horizontal and
        // vertical densities can differ.
        double x = Math.pow((double) width / dm.xdpi, 2);
        double y = Math.pow((double) height / dm.ydpi, 2);

        double screenInches = Math.sqrt(x+y);
        return screenInches+1;
    }

    /**
     * Fixes the text colour of the four text views and sets every button's text size from DSOBT
     * plus extraSize. Digit buttons get one unit less, letter and arrow buttons two less, and the
     * four command buttons three less. With extraSize 4 these give 17, 16 and 15. The number texts
     * themselves are sized separately by setSize on every display.
     */
    private void setSizeOfButtonsAndTexts()
    {
        TextFromNS.setTextColor(getResources().getColor(R.color.colorBlack));
        TextToNS.setTextColor(getResources().getColor(R.color.colorBlack));
        TextFromNumber.setTextColor(getResources().getColor(R.color.colorBlack));
        TextToNumber.setTextColor(getResources().getColor(R.color.colorBlack));

        // TextView.setTextSize with a single float sets the size in scaled pixels, so the user's
        // font-scale setting still applies on top of these values.
        Button0.setTextSize(DSOBT+extraSize-1);
        Button1.setTextSize(DSOBT+extraSize-1);
        Button2.setTextSize(DSOBT+extraSize-1);
        Button3.setTextSize(DSOBT+extraSize-1);
        Button4.setTextSize(DSOBT+extraSize-1);
        Button5.setTextSize(DSOBT+extraSize-1);
        Button6.setTextSize(DSOBT+extraSize-1);
        Button7.setTextSize(DSOBT+extraSize-1);
        Button8.setTextSize(DSOBT+extraSize-1);
        Button9.setTextSize(DSOBT+extraSize-1);
        ButtonA.setTextSize(DSOBT+extraSize-2);
        ButtonB.setTextSize(DSOBT+extraSize-2);
        ButtonC.setTextSize(DSOBT+extraSize-2);
        ButtonD.setTextSize(DSOBT+extraSize-2);
        ButtonE.setTextSize(DSOBT+extraSize-2);
        ButtonF.setTextSize(DSOBT+extraSize-2);
        ButtonG.setTextSize(DSOBT+extraSize-2);
        ButtonH.setTextSize(DSOBT+extraSize-2);
        ButtonI.setTextSize(DSOBT+extraSize-2);
        ButtonJ.setTextSize(DSOBT+extraSize-2);
        ButtonK.setTextSize(DSOBT+extraSize-2);
        ButtonL.setTextSize(DSOBT+extraSize-2);
        ButtonM.setTextSize(DSOBT+extraSize-2);
        ButtonN.setTextSize(DSOBT+extraSize-2);
        ButtonO.setTextSize(DSOBT+extraSize-2);
        ButtonP.setTextSize(DSOBT+extraSize-2);
        ButtonQ.setTextSize(DSOBT+extraSize-2);
        ButtonR.setTextSize(DSOBT+extraSize-2);
        ButtonS.setTextSize(DSOBT+extraSize-2);
        ButtonT.setTextSize(DSOBT+extraSize-2);
        ButtonSWAP.setTextSize(DSOBT+extraSize-3);
        ButtonDEL.setTextSize(DSOBT+extraSize-3);
        ButtonDownFromNS.setTextSize(DSOBT+extraSize-2);
        ButtonUpFromNS.setTextSize(DSOBT+extraSize-2);
        ButtonDownToNS.setTextSize(DSOBT+extraSize-2);
        ButtonUpToNS.setTextSize(DSOBT+extraSize-2);
        ButtonCLC.setTextSize(DSOBT+extraSize-3);
        ButtonDEC.setTextSize(DSOBT+extraSize-3);
    }

    /**
     * Maps the diagonal, which already includes the added one, to a size offset by running
     * threshold tests whose later matches overwrite earlier ones. The bands are: below 4 gives
     * -10, 4 to 4.5 gives -8, 4.5 to 5 gives -2, 5 to 6 gives 0, 6 to 8 gives 4, 8 to 9 gives 8, 9
     * to 10 gives 16, and 10 or more gives 20. The example diagonal of 6.25 gets 4.
     */
    private void setExtraSize()
    {
        // Reset first, so a diagonal between 5 and 6 that matches no test ends with offset 0.
        extraSize = 0;
        if (diagonal>=6)
        {
            extraSize=4;
        }
        if (diagonal>=8)
        {
            extraSize=8;
        }
        if (diagonal>=9)
        {
            extraSize=16;
        }
        if (diagonal>=10)
        {
            extraSize=20;
        }
        // The small-screen tests come after the large ones and go from loose to strict, so the
        // smallest matching band wins; a diagonal of 3.8 passes all three and ends at -10.
        if (diagonal<5)
        {
            extraSize = -2;
        }
        if (diagonal<4.5)
        {
            extraSize = -8;
        }
        if (diagonal<4)
        {
            extraSize = -10;
        }
    }

    /**
     * Redraws both numbers and both bases after every state change, and it is also where the rule
     * that the two numbers are empty together is kept.
     */
    private void display()
    {
        // Sizes are chosen before the text is set, from the lengths the strings have at that
        // moment.
        setSize();
        // If either side is empty the other is cleared too. For example, deleting the last digit
        // leaves numberFrom empty, and this blanks numberTo whatever the converter returned for
        // the empty string.
        if (numberFrom.length() == 0)
        {
            numberTo = "";
        }
        if (numberTo.length() == 0)
        {
            numberFrom = "";
        }

        if (numberFrom.equals(""))
        {
            // An empty number is shown as "0" rather than as blank text, while the stored string
            // stays empty.
            TextFromNumber.setText("0");
        } else
            TextFromNumber.setText(numberFrom);
        if (numberTo.equals(""))
        {
            TextToNumber.setText("0");
        } else
            TextToNumber.setText(numberTo);
        TextFromNS.setText(String.valueOf(fromNS));
        TextToNS.setText(String.valueOf(toNS));
    }

    /**
     * Appends one symbol to numberFrom and reconverts the whole string into toNS. The length test
     * runs before appending, so numberFrom can reach 86 characters, and the next press puts the
     * marker into both fields instead of appending.
     */
    private void addCharToNumberFrom(String digit)
    {
        // A marker left from an earlier overflow is cleared here, so pressing a digit after "too
        // large" starts a new number with that digit.
        deleteTooLarge();
        if (numberFrom.length() <= 85)
        {
            numberFrom = numberFrom + digit;
            numberTo = converter.convertNumber(numberFrom, fromNS, toNS);
        } else
        {
            setTooLarge();
        }
        //if the converted number is too long
        if (numberTo.length() > 85)
        {
            setTooLarge();
        }
        display();
    }

    /**
     * The marker goes into both fields, so display never treats either side as empty and clears
     * the other. Its length of 9 keeps setSize at the largest text size.
     */
    private void setTooLarge()
    {
        numberFrom = "too large";
        numberTo = "too large";
    }

    /**
     * Checks both fields, and either one holding the marker empties both. This makes the following
     * edit start from an empty number.
     */
    private void deleteTooLarge()
    {
        if (numberFrom.startsWith("too large"))
        {
            numberFrom = "";
            numberTo = "";
        }
        if (numberTo.startsWith("too large"))
        {
            numberFrom = "";
            numberTo = "";
        }

    }

    /**
     * Removes the last symbol if there is one and always reconverts. On an empty numberFrom the
     * string stays empty, and display then clears numberTo.
     */
    private void deleteCharFromNumberFrom()
    {
        if (numberFrom.length() > 0)
        {
            numberFrom = numberFrom.substring(0, numberFrom.length() - 1);
        }
        numberTo = converter.convertNumber(numberFrom, fromNS, toNS);
        display();
    }

    /**
     * A "too large" marker survives a swap, because it sits in both fields, and it is cleared by
     * the next digit or DEL.
     */
    private void swap()
    {
        //swap both the numbers and the numeric systems
        String tempNumber = numberFrom;
        numberFrom = numberTo;
        numberTo = tempNumber;
        int tempNS = fromNS;
        fromNS = toNS;
        toNS = tempNS;
    }

    /**
     * currentBase must be the base numberFrom is written in at the moment of the call, so callers
     * pass the old fromNS and update the field only afterwards.
     */
    private void changeFromNS(int currentBase, int nextBase)
    {
        numberFrom = converter.convertNumber(numberFrom, currentBase, nextBase);
    }

    /**
     * Same rule as changeFromNS, applied to numberTo and toNS.
     */
    private void changeToNS(int currentBase, int nextBase)
    {
        numberTo = converter.convertNumber(numberTo, currentBase, nextBase);
    }

    /**
     * Each number text starts at DSOTF plus extraSize and shrinks in steps as its string grows:
     * over 15 characters by 4, over 25 by 6, and over 35 by 8. Later tests overwrite earlier ones.
     * Example: a 30-character numberFrom with extraSize 4 gets 22 + 4 - 6 = 20.
     */
    private void setSize()
    {
        // Both sizes are reset first, so a number that gets shorter after DEL or CLC grows back to
        // full size.
        TextFromNumber.setTextSize(DSOTF + extraSize);
        TextToNumber.setTextSize(DSOTF + extraSize);
        if (numberFrom.length() > 15)
        {
            TextFromNumber.setTextSize(DSOTF + extraSize - 4);
        }
        if (numberFrom.length() > 25)
        {
            TextFromNumber.setTextSize(DSOTF + extraSize - 6);
        }
        if (numberFrom.length() > 35)
        {
            TextFromNumber.setTextSize(DSOTF + extraSize - 8);
        }

        // The result is sized on its own length, which can differ from the input's, so the two
        // texts may show at different sizes.
        if (numberTo.length() > 15)
        {
            TextToNumber.setTextSize(DSOTF + extraSize - 4);
        }
        if (numberTo.length() > 25)
        {
            TextToNumber.setTextSize(DSOTF + extraSize - 6);
        }
        if (numberTo.length() > 35)
        {
            TextToNumber.setTextSize(DSOTF + extraSize - 8);
        }
    }
}
