package com.application.razin.numericsystemsconverter;

import java.math.BigInteger;

public class NumericSystemsConverter {

    //convertNumber("777", 8, 16) = "1FF"
    //convertNumber("", 2, 4) = ""
    //convertNumber("", 18, 36) = ""
    //convertNumber("", 5, 3) = ""
    //convertNumber("15", 10, 4) = "33"

    String convertNumber(String number, int initialBase, int requiredBase)
    {
        // An empty input skips both stages and returns "", which matches the empty cases listed
        // above.
        if (number.length() > 0)
        {
            // do the conversion
            return fromDec(toDec(number, initialBase), requiredBase);
        }
        else
        {
            return "";
        }
    }

    String fromDec(String number, int base)
    {
        if (number.length() == 0)
            return "";
        // The "too large" marker is passed through unchanged, as toDec does too.
        if (number.equals("too large"))
            return "too large";
        // There are 170 slots, so at most 170 digits of the result are produced; the loop below
        // stops there even if the quotient is not yet zero.
        String[] converted = new String[170];
        String conv = "";
        int i = 0;

        BigInteger convertedNumber = new BigInteger(number);

        // fill all digits with zeros
        for (i = 0; i < converted.length; i++)
        {
            // Slots that are never reached keep "0", and those zeros are later stripped from the
            // left.
            converted[i] = "0";
        }

        // getting mod of convertedNumber divide by base
        // and divide convertedNumber by base
        for (i = 0; !String.valueOf(convertedNumber).equals("0") && i < converted.length; i++)
        {
            // Remainders fill the slots least significant first. For 511 in base 16 this gives 15,
            // then 15, then 1, before the quotient reaches zero.
            converted[i] = String.valueOf(convertedNumber.mod(BigInteger.valueOf(base)));
            convertedNumber = convertedNumber.divide(BigInteger.valueOf(base));
        }

        //replacing string converted[] to its actual right numbers
        converted = replaceNumbersToLetters(converted);

        // getting string from string[] converted to business string conv
        for (i = 0; i < converted.length; i++)
        {
            // Prepending reverses the slot order so the most significant digit comes first; 511 in
            // base 16 becomes "...0001FF".
            conv = converted[i] + conv;
        }

        // delete zeros from the left
        while (conv.length() > 1 && conv.startsWith("0"))
        {
            // The unused slots leave leading zeros. The last digit stays, so an input of "0"
            // returns "0".
            conv = conv.substring(1, conv.length());
        }

        return conv;
    }

    String toDec(String number, int base)
    {
        if (number.length() == 0)
        {
            return "";
        }
        else if (number.equals("too large"))
        {
            return "too large";
        }
        // Each character becomes its own element before any letters are mapped to values.
        String[] convert = explodeNumber(number);
        convert = replaceLettersToNumbers(convert);
        int n = convert.length;
        BigInteger conv = BigInteger.ZERO;
        BigInteger weight = BigInteger.ZERO;
        BigInteger digit = BigInteger.ZERO;

        for (int i = 0; i < n; i++)
        {
            // Position i counts from the right, so "777" in base 8 sums 7*1 + 7*8 + 7*64 = 511.
            weight = BigInteger.valueOf(base).pow(i);
            // A character outside 0-9 and A-U, such as a lowercase letter, is still non-numeric
            // here, and Long.parseLong throws NumberFormatException.
            digit = BigInteger.valueOf(Long.parseLong(convert[n - i - 1]));
            conv = conv.add(weight.multiply(digit));
        }

        return String.valueOf(conv);
    }

    /**
     * @param str example: "5B6"
     * @return example {"5","B","6"}
     */
    private String[] explodeNumber(String str)
    {
        String st = "";
        // split("") gives one element per character.
        String[] newArray = str.split("");
        for (int i = 0; i < newArray.length; i++)
        {
            st = st + " " + newArray[i];
        }
        // Joining with single spaces and splitting again also collapses doubled spaces left by
        // spaces in the input.
        return st.trim().replace("  ", " ").trim().split(" ");
    }

    /**
     * Заменяет все буквы в массиве на числа
     * @param str массив строк, в каждой 1 буква
     * @return массив строк, где все буквы превращены в числа
     */
    private String[] replaceLettersToNumbers(String[] str)
    {
        int n = str.length;
        for (int i = 0; i < n; i++)
        {
            // Each element holds one character, so at most one of the replacements below matches.
            // The digits they insert are never matched by a later letter. The array is changed in
            // place.
            str[i] = str[i].trim();
            str[i] = str[i].replace("A", "10");
            str[i] = str[i].replace("B", "11");
            str[i] = str[i].replace("C", "12");
            str[i] = str[i].replace("D", "13");
            str[i] = str[i].replace("E", "14");
            str[i] = str[i].replace("F", "15");
            str[i] = str[i].replace("G", "16");
            str[i] = str[i].replace("H", "17");
            str[i] = str[i].replace("I", "18");
            str[i] = str[i].replace("J", "19");
            str[i] = str[i].replace("K", "20");
            str[i] = str[i].replace("L", "21");
            str[i] = str[i].replace("M", "22");
            str[i] = str[i].replace("N", "23");
            str[i] = str[i].replace("O", "24");
            str[i] = str[i].replace("P", "25");
            str[i] = str[i].replace("Q", "26");
            str[i] = str[i].replace("R", "27");
            str[i] = str[i].replace("S", "28");
            str[i] = str[i].replace("T", "29");
            str[i] = str[i].replace("U", "30");
        }
        return str;
    }

    private String[] replaceNumbersToLetters(String[] str)
    {
        int n = str.length;
        for (int i = 0; i < n; i++)
        {
            // Each slot holds one whole remainder below the base, so "11" maps to "B" as a unit.
            // Single-digit remainders pass through unchanged.
            if (!str[i].equals("0"))
            {
                str[i] = str[i].trim();
                str[i] = str[i].replace("10", "A");
                str[i] = str[i].replace("11", "B");
                str[i] = str[i].replace("12", "C");
                str[i] = str[i].replace("13", "D");
                str[i] = str[i].replace("14", "E");
                str[i] = str[i].replace("15", "F");
                str[i] = str[i].replace("16", "G");
                str[i] = str[i].replace("17", "H");
                str[i] = str[i].replace("18", "I");
                str[i] = str[i].replace("19", "J");
                str[i] = str[i].replace("20", "K");
                str[i] = str[i].replace("21", "L");
                str[i] = str[i].replace("22", "M");
                str[i] = str[i].replace("23", "N");
                str[i] = str[i].replace("24", "O");
                str[i] = str[i].replace("25", "P");
                str[i] = str[i].replace("26", "Q");
                str[i] = str[i].replace("27", "R");
                str[i] = str[i].replace("28", "S");
                str[i] = str[i].replace("29", "T");
                str[i] = str[i].replace("30", "U");
            }
        }
        return str;
    }
}
