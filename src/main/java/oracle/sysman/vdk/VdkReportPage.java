/*
 * Page buffer indexed by line number. One array holds each line's rendered text, and a parallel
 * array holds, per line, the fields placed on it, sorted by computed column. The write-side
 * accessors grow either array to line + 10 when asked for a line past its end, while readLine and
 * readFields never grow it and report an empty string or null instead. addField also tracks
 * recorded line numbers, which getMultiLine compares.
 */
package oracle.sysman.vdk;

import java.util.Vector;

class VdkReportPage
{
   // ===========================================================================
   // Member data
   // ===========================================================================

   private String[]	m_lines;
   private Vector[]	m_field_lines;
   private int		   m_min_line, m_max_line;


   // ===========================================================================
   // Member methods
   // ===========================================================================

   VdkReportPage(int maxlines) 
   { 
      m_lines = new String[maxlines];
      m_field_lines = new Vector[maxlines];
      // Start values that the first recorded line replaces on both sides, as long as that line is
      // below 2000000.
      m_min_line = 2000000;
      m_max_line = -1;
   }

   String getLine(int line)		
   { 
      String 	arr[];
      
      if (line >= m_lines.length)
      {
         // Growth copies the old entries, so earlier lines keep their text; an unset line still
         // returns null here, unlike in readLine.
         arr = new String[line + 10];
         System.arraycopy(m_lines, 0, arr, 0, m_lines.length);
         m_lines = arr;
      }
   
      return(m_lines[line]); 
   }
   
   Vector getFields(int line)		
   { 
      Vector arr[];
      Vector a;
      
      if (line >= m_field_lines.length)
      {
         arr = new Vector[line + 10];
         System.arraycopy(m_field_lines, 0, arr, 0, m_field_lines.length);
         m_field_lines = arr;
      }
   
      a = m_field_lines[line];
   
      // An empty list is created and stored on first access, so callers can add to the returned
      // Vector directly.
      if (a == null)
         m_field_lines[line] = a = new Vector();
         
      return(a); 
   }

   
   void putLine(String string, int line)		
   	{ 
   
   	String 	arr[];
      
      if (line >= m_lines.length)
      {
         arr = new String[line + 10];
         System.arraycopy(m_lines, 0, arr, 0, m_lines.length);
         m_lines = arr;
      }
      
      m_lines[line] = string; 
   
   }

   void putFields(Vector field, int line)
   	{ 
   
   	Vector 	arr[];
      
      if (line >= m_field_lines.length)
      {
         arr = new Vector[line + 10];
         System.arraycopy(m_field_lines, 0, arr, 0, m_field_lines.length);
         m_field_lines = arr;
      }
      
      m_field_lines[line] = field; 
   
      }




   String readLine(int line)		
   {
   
   
   	String string;
   
      string = "";
      
      if (line >= m_lines.length)
      {
         // Beyond the stored lines: stays empty
      }
      else
      {
         string = m_lines[line];
   
         if (string == null)
            string = "";
         
      }  
         
      return(string); 
   }

   
   Vector readFields(int line)		
   	{ 
   
      if (line >= m_field_lines.length)
         return(null);
      else
         return(m_field_lines[line]); 
   
      }


   void   addField(int line, VdkReportField field)
   {
      Vector   a;
      int      j;
      int      i;
      int      n;
   
      a = getFields(line);
      
      n = a.size();
      
      j = field.getComputedColumn();
      
      // The field goes before the first one with a strictly larger computed column, so ties go
      // after existing fields. With columns 1, 10 and 20, a new field at 10 lands between the old
      // 10 and the 20.
      for (i = 0; i < n; i++)
      {
         if (j < ((VdkReportField)a.elementAt(i)).getComputedColumn())
         {
            a.insertElementAt(field, i);
            return;
         }
      }
      
      // End of list!
      if (line < m_min_line) m_min_line = line;
      if (line > m_max_line) m_max_line = line;
      
      a.addElement(field);
      return;
   }
   
   
   boolean getMultiLine() { return(m_min_line != m_max_line); }



}
