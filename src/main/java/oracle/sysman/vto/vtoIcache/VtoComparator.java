package oracle.sysman.vto.vtoIcache;

import java.text.Collator;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.DateComparator;
import oracle.bali.share.sort.NumberComparator;
import oracle.bali.share.sort.StringComparator;

public class VtoComparator implements Comparator
{

   /**
    * These are public static ints and not final. Any type other than DATE or NUMBER gets the
    * string comparator.
    */
   public static int TYPE_DATE = 0;
   public static int TYPE_NUMBER = 1;
   public static int TYPE_STRING = 2;

   private Comparator m_comparator;

   private boolean m_sortAscending;

   public VtoComparator( int type)
   {
      if (type == TYPE_DATE)
         m_comparator =  DateComparator.getComparator();
      else if (type == TYPE_NUMBER)
         m_comparator = NumberComparator.getComparator();
      else // TYPE_STRING
         m_comparator = new StringComparator( Collator.getInstance() );

      m_sortAscending = true;
   } // end VtoComparator()


   public void setAscendingSortOrder( boolean asc )
   {
      m_sortAscending = asc;
   } // end setAscendingSortOrder()


   //********************************************************
   // Comparator implementation
   //********************************************************

   public int compare(Object object1, Object object2)
   {
      // The ascending flag only moves nulls to the end; it never reverses the comparison itself.
      // When descending, nulls reach the underlying comparator.
      if (m_sortAscending)
      {
         // in the case either one is null, put it
         // at the end of the list, after the
         // sorted values
         if (object1 == null && object2 == null)
            return 0;
         else if (object1 == null)
            return 1;
         else if (object2 == null)
            return -1;
      } // end if ascending

      // the normal case
      return m_comparator.compare(object1, object2);
   } // end compare()

} // end VtoComparator
