/*
 * Splits a parenthesised list string into its top-level elements and hands them out one at a time
 * through Enumeration. The constructor checks the opening delimiter and detects an empty list.
 * Each nextElement call reads one element from the shared start index: either a whole nested list,
 * bounded by findCorrespondingClose, or a bare atom. It clears more_elements once only whitespace
 * follows the outer close, and syntax errors raise NoSuchElementException.
 */
package oracle.sysman.vtd;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class VtdListParser implements Enumeration
{
   /**
    * The input is copied into this array; start indexes the next unread character and moves
    * forward with each element.
    */
   private char list[];
   private char list_open;
   private char list_close;
   private char quote;
   private boolean more_elements;

   private int len;
   private int start;

   public VtdListParser( String list )
   {
      // Default delimiters are parentheses, with a backslash escaping the next character.
      this(list, '(', ')', '\\');
   }

   public VtdListParser( String list, char open, char close, 
                         char quote )
      throws NoSuchElementException
   {
      this.len = list.length();
      this.list = new char[this.len];
      list.getChars( 0, this.len, this.list, 0 );

      this.list_open = open;
      this.list_close = close;
      this.quote = quote;

      start = 0;
      while (start < len && Character.isWhitespace(this.list[start]))
	 start++;

      if (start >= len || this.list[start] != this.list_open)
	 throw new NoSuchElementException( "Syntax error in list: " +
					   list );
      start++;
      while (start < len && Character.isWhitespace(this.list[start]))
	 start++;
      if (start >= len)
	 throw new NoSuchElementException( "Syntax error in list: " +
					   list );
      
      // "( )" is an empty list: only whitespace may follow its close, so "() x" throws.
      if (this.list[start] != this.list_close)
	 more_elements = true;
      else
      {
	 start++;
	 while (start < len && Character.isWhitespace(this.list[start]))
	    start++;
	 if (start != len)
	    throw new NoSuchElementException( "Syntax error in list: " +
					      list );
	 more_elements = false;
      }
   }

   public boolean hasMoreElements()
   {
      return more_elements;
   }

   public Object nextElement()
      throws NoSuchElementException
   {
      String element;
      int end;

      if (!more_elements)
	 throw new NoSuchElementException( "no more elements in VtdListParser" );
      if (start >= len)
	 throw new NoSuchElementException( "Syntax error in list: " +
					   new String(list) );
      
      // A nested list is returned whole, delimiters included, for example "(E2 E3 E4)".
      if (list[start] == list_open)
      {
	 end = findCorrespondingClose( start );
	 element = new String( list, start, end - start + 1 );
	 start = end + 1;
      }
      else
      {
	 end = len;
	 // An atom ends at whitespace, open or close, and setting end = i also stops the loop. The
	 // quote character stays in the element, so "E5\ E6" comes back as one element.
	 for (int i = start; i < end; i++)
	    if (Character.isWhitespace(list[i]) ||
		list[i] == list_open || list[i] == list_close)
	    {
	       end = i;
	    }
	    else if (list[i] == quote)
	    {
	       // skip the quoted character; the loop increment moves past it
	       i++;
	       // An escaped character may not be the last one, so "(a\)" throws, since its escaped
	       // close cannot end the list.
	       if (i + 1 >= len)
		  throw new NoSuchElementException( "Syntax error in list: " +
						    new String(list) );
	    }
      
	 element = new String( list, start, end - start );
	 start = end;
      }

      while (start < len && Character.isWhitespace(list[start]))
	 start++;

      // A close here must be the outer one, and anything but whitespace after it is an error. If
      // the input ends with no close, more_elements stays true and the next call throws at start
      // >= len.
      if (more_elements && start < len && list[start] == list_close)
      {
	 int i = start + 1;
	 while (i < len && Character.isWhitespace(list[i]))
	    i++;
	 if (i == len)
	    more_elements = false;
	 else
	    throw new NoSuchElementException( "Syntax error in list: " +
					      new String(list) );
      }

      return element;
   }

   /**
    * Returns the index of the close matching the open at start, recursing into nested opens so
    * their closes are not taken as this one. An escaped character is skipped together with its
    * quote.
    */
   private int findCorrespondingClose( int start )
      throws NoSuchElementException
   {
      int end;

      start++;
      end = start;
      while (end < len && list[end] != list_close)
	 if (list[end] == quote)
	 {
	    end++;
	    if (end == len)
	       throw new NoSuchElementException( "Syntax error in list: " +
						 new String(list) );
	    end++;
	 }
	 else if (list[end] == list_open)
	    end = findCorrespondingClose( end ) + 1;
	 else
	    end++;
	    
      // Reaching the end of the input means there was no matching close.
      if (end == len)
	 throw new NoSuchElementException( "Syntax error in list: " + 
					   new String(list) );
	    
      return end;
   }

   public static void main( String args[] )
   {
      String list;

      if (args.length == 0)
	 list = "(E1 (E2 E3 E4) E5\\ E6 (E7 (E8 E9)))";
      else
	 list = args[0];

      VtdListParser luke = new VtdListParser( list );

      while (luke.hasMoreElements())
	 System.out.println( luke.nextElement() );
   }
}
