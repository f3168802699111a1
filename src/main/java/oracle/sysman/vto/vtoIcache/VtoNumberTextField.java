/*
 * A number text field that accepts only unsigned whole Long values from 1 up to a settable
 * maximum, which is 99999 unless changed.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.ewt.lwAWT.lwText.NumberTextField;

/**
 * This NumberTextField will only accepts positive whole numbers 
 * and restricts them to a maximum value
 */
public class VtoNumberTextField extends NumberTextField
{
   private static final long DEFAULT_MAX_VALUE = 99999L;

   private long   m_maxValue = DEFAULT_MAX_VALUE;

   public VtoNumberTextField()
   {
       try {
           setDataType(Class.forName("java.lang.Long"));
       } catch(ClassNotFoundException exp) {
               ;
       }
       setDecimal(false);
       setSigned(false);
   }

   public void setMaxValue(long maxValue)
   {
      m_maxValue = maxValue;
   }

   protected boolean validateNumber(Number num)
   {
      if (!super.validateNumber(num)) {
          return false;
      } else {
          // A value must first pass the parent's checks. Then 0 fails and the maximum itself
          // passes, so with the default, 99999 is accepted and 100000 is not.
          return ((num.longValue() > 0) && (num.longValue() <= m_maxValue));
      }
   }
}
