/*
 * Formats a string for display by cutting it at the first occurrence of a configured delimiter;
 * format casts its argument to String and appends the cut text to the buffer it returns.
 */
package oracle.sysman.vtcv;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

class DelimTextFormat extends Format
{
    String m_delim = null;

    public DelimTextFormat(String delim)
    {
        m_delim = delim;
    }
    
    // cut off delimiter and everything after it
     public String unDelimit(String input)
    {
        // For "a;b;c" with delimiter ";", indexOf gives 1, so "a" is returned; with no delimiter
        // present the input comes back whole.
        int i = input.indexOf(m_delim);
        if ( i>= 0)
        {
            return input.substring(0,i);
        }
        else
        {
            return input;
        }
    }
    
    public StringBuffer format(Object input, StringBuffer output, FieldPosition ignore)
    {
        String in = (String)input;
        output.append(unDelimit(in));
        return output;
    }
    
    public Object parseObject(String str, ParsePosition pos)
    {
        return null;
    }

}
