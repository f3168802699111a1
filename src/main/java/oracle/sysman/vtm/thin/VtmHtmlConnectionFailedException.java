/*
 * Exception whose reason text is kept in a public field and appears in toString after the class
 * name.
 */
package oracle.sysman.vtm.thin;

/**
 * Carries the reason a connection failed.
 */
public class VtmHtmlConnectionFailedException extends Exception
{
   public String m_reason;

   public VtmHtmlConnectionFailedException(String reason)
   {
      m_reason = reason;
   }

   public String getReason()
   {
      return m_reason;
   }


   public String toString()
   {
      return "VtmHtmlConnectionFailedException: " + m_reason;
   }
}
