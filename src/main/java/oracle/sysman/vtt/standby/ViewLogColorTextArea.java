/*
 * Displays log text in a code editor, tagging rows red for errors and blue for warnings, counting
 * both and refreshing the owning window's title as each one is found. In V2 mode, a line may begin
 * with a one-character flag that is stripped before display. Otherwise, lines are searched for
 * fixed keywords after they have been appended. The row tags in m_colors drive getRowForeground
 * and the previous/next error navigation, while the case-insensitive find moves the selection
 * backward or forward from the current selection.
 */
package oracle.sysman.vtt.standby;

import java.awt.Color;
import java.util.Hashtable;

import oracle.bali.kodiak.CodeEditor;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class ViewLogColorTextArea extends CodeEditor{

 private static MessageBundle m_msgBundle =
                        new MessageBundle("Standby");

   private static String BLUE = "B";
   private static String RED = "R";
   private boolean m_scanForErrors = false;
   /**
    * Maps a row number written as a decimal string to RED or BLUE; rows without an entry are drawn
    * black.
    */
   private Hashtable  m_colors = new Hashtable();
   /**
    * Running count of lines scanned across all appends, used as the row key; only the two scanners
    * advance it.
    */
   private int m_numLines = 0;
   private ViewLogScrollBox m_newSB; 
   /**
    * Both totals accumulate across all appends and are never reset in this class.
    */
   private int m_totalErrors = 0;
   private int m_totalWarnings = 0;

   private ViewLogWindow m_viewLogWindow;
   private boolean m_V2LogMode = false;

  /**
   * The last parameter shadows the field, which is why the assignment is qualified with this.
   */
  public ViewLogColorTextArea(boolean v2Mode, String str,  boolean  editable, boolean  m_scanForErrors) 
  {
        super(str);
        setEditable(editable);
        m_V2LogMode = v2Mode;
        this.m_scanForErrors = m_scanForErrors;
  }

  protected void setWindowObject(ViewLogWindow win) {
      m_viewLogWindow = win;           
  }

  /**
   * Null or empty text is ignored. In V2 mode with scanning, the flag-stripped text is appended.
   * In V1 mode with scanning, the raw text is appended first and then scanned, so the row tags
   * refer to rows already present.
   */
  protected void appendText(String str) { 

      if(str == null || str.length() <= 0 ) return; 

      if(m_V2LogMode == true) {
         if(m_scanForErrors == true) {
              String modStr = scanForErrorsV2(str);
              super.append(modStr); 
         }else {
              super.append(str); 
         }
      }else {
          super.append(str); 
      }   

      if(m_V2LogMode == false &&  m_scanForErrors == true) {
          scanErrorAndWarningV1(str);
      }
    
 }


 protected int getErrorCount() {
     return m_totalErrors;
 }

 protected int getWarningCount() {
     return m_totalWarnings;
 }


 /**
  * Each line keeps its trailing newline. For example, with "\0bad\nok\n" the first line starts
  * with the error flag, so row m_numLines is tagged red and the flag is skipped, leaving "bad\n".
  * "ok\n" carries no flag and is kept unchanged, so the result is "bad\nok\n" and the line count
  * advances by 2.
  */
 private String scanForErrorsV2(String str) {

      final String _CR = "\n";
      final String _ERROR_FLAG = "\0";
      final String _WARNING_FLAG = "\1";
 
     int pos = 0;
     int lastPos = 0;
     int strLength = str.length();
     StringBuffer newStr = new StringBuffer("");
                
     while(pos<=  strLength) {

            // check if there is a CR
            pos = str.indexOf(_CR, lastPos);
            if (pos == -1) break;

            // now check if there is an ERROR/WARNING flag
            // at the beginning of this line:
             if (str.startsWith(_ERROR_FLAG, lastPos) == true ) {
                 m_totalErrors++;
                 m_colors.put(Integer.toString(m_numLines), RED);
                 lastPos += 1; // move forward one step to cover the flag:
                 // update Error count on title bar:
                 if(m_viewLogWindow != null) {
                     m_viewLogWindow.updateWindowTitleWithErrors();
                 }                

             }else if(str.startsWith(_WARNING_FLAG, lastPos) == true) {
                 m_totalWarnings++;
                 m_colors.put(Integer.toString(m_numLines), BLUE);
                 lastPos += 1; // move forward one step to cover the flag:

                 // update Error count on title bar:
                 if(m_viewLogWindow != null) {
                     m_viewLogWindow.updateWindowTitleWithErrors();
                 }                
             }

             m_numLines++;
             // lastPos already points past any flag, so the flag character is left out of the
             // displayed line.
             String newLine = str.substring(lastPos, pos+1);
             newStr.append(newLine);
             lastPos = pos + 1; // move forward one step to skip CR
      }

     return newStr.toString();
 }


 // For Version 1 & trace mode where there is NO flag for errors/warnings
 // scan for error and warning keywords
 private void scanErrorAndWarningV1(String str) {
     
     final String _CR = "\n";

     int pos = 0;
     int lastPos = 0;
     int strLength = str.length();
     String newLine = null;

     while(pos<=  strLength) {
            // check if there is a CR
            pos = str.indexOf(_CR, lastPos);

            if (pos == -1) break;
            newLine = str.substring(lastPos, pos);
            m_numLines++;

            // check for errors:
            if(scanErrorV1(newLine) == false) {  
                // check for Warning
                scanWarningV1(newLine);
            }
            lastPos = pos + 1;
      }

 }

/**
 * Matching is case-sensitive against the listed spellings: "Failed to open" matches "Fail", and
 * "ORA-01034" matches "ORA-". The caller has already advanced m_numLines, so the current row is
 * m_numLines-1, and returning at the first token found counts the line only once.
 */
private boolean scanErrorV1(String str) {

    String[] errorTokenList = { "ORA-", "error", "Error", "fail", "Fail"};

    for(int i=0; i<errorTokenList.length; i++) {

          if((str.indexOf(errorTokenList[i])) != -1 ) {
                m_totalErrors++;
                m_colors.put(Integer.toString(m_numLines-1), RED);
                // update Error count on title bar:
                 if(m_viewLogWindow != null) {
                     m_viewLogWindow.updateWindowTitleWithErrors(); 
                 }
                return true;
          }
    }
    return false;
}

/**
 * Runs only for lines with no error token, so a line containing both "error" and "warning" counts
 * as an error.
 */
private boolean scanWarningV1(String str) {

    String[] warningTokenList = { "Warning", "warning"};

    for(int i=0; i<warningTokenList.length; i++) {

          if((str.indexOf(warningTokenList[i])) != -1 ) {
                m_totalWarnings++;
                m_colors.put(Integer.toString(m_numLines-1), BLUE);
                // update Warning count on title bar:
                if(m_viewLogWindow != null) {
                    m_viewLogWindow.updateWindowTitleWithErrors();
                 }
                return true;
          }
    }
    return false;
}

 /**
  * Chooses the row's text color from m_colors; rows without a tag, and tags other than RED or
  * BLUE, give black.
  */
 public Color getRowForeground(int row) {

               String colorFlag = (String) m_colors.get(Integer.toString(row));

               if (colorFlag != null) {

                   if (colorFlag.equals(RED)) {
                        return Color.red;
                   }else if (colorFlag.equals(BLUE)) {
                             return Color.blue;
                   }
               }

              return Color.black;
 }


  public  void setScrollBox(ViewLogScrollBox newSB) {
     m_newSB = newSB;
   }

   private  Position getCurrentCaretPos() {
         return super.getSelectionEndPosition();
    }


   /**
    * Searches toward the start, case-insensitively and without wrapping, from the selection start.
    * On the start row, lastIndexOf from column-1 finds only matches that begin before the
    * selection. For example, in "abc abc" with the second "abc" selected (start column 4), it
    * finds column 0. Earlier rows are searched from their end. A match becomes the selection; with
    * no match, false is returned and the selection is unchanged.
    */
   protected  boolean backwardFind(String findStr) {
       if(findStr == null || findStr.length() <=0 )
           return false;       

       Position startPos = getSelectionStartPosition();
       int currRow = startPos.getRow();
       int currColumn = startPos.getColumn();
       findStr = findStr.toLowerCase(); 

       int endRow;
       for(endRow = currRow; endRow >= 0 ; endRow--) {
            String currLine = getRowText(endRow).toLowerCase();  

            int length = currLine.length();
            int fromIndex = (endRow == currRow)? currColumn -1: length; 
            int col = currLine.lastIndexOf(findStr, fromIndex);

            if(col != -1) {
                 int colEnd = col + findStr.length();
                 select(getPosition(col, endRow), getPosition(colEnd, endRow));
                 break;
            }
       }

       if(endRow == -1)
           return false;
       return true;
    }


   /**
    * Forward counterpart: searches the selection end's row from that column, then each later row
    * from column 0. In "abc abc" with the first "abc" selected (end column 3), the next match is
    * at column 4, so repeated calls step through the matches.
    */
   protected  boolean forwardFind(String findStr) {

       if(findStr == null || findStr.length() <=0 )
           return false;       

       Position endPos = getSelectionEndPosition();
       int currRow = endPos.getRow();
       int currColumn = endPos.getColumn();
       findStr = findStr.toLowerCase(); 

       int totalRows = getRowCount();
       int startRow;
       for(startRow = currRow; startRow < totalRows ; startRow++) {
            String currLine = getRowText(startRow).toLowerCase();  
            int fromIndex = (startRow  == currRow)? currColumn: 0; 
            int col = currLine.indexOf(findStr, fromIndex);

            if(col != -1) {
                 int colEnd = col + findStr.length();
                 select(getPosition(col, startRow), getPosition(colEnd, startRow));
                 break;
            }
       }

       if(startRow == totalRows)
           return false;
       return true;
    }




    /**
     * Selects the whole of the nearest row above the caret's row that is tagged RED, skipping
     * warning rows. Returns false with the selection unchanged when there is no such row.
     */
    protected boolean previousError() {

       Position endPos = getCurrentCaretPos();
       int currRow = endPos.getRow();
       currRow--;

       Hashtable  table = null;
       int startRow;

       for(startRow = currRow ; startRow >= 0 ; startRow--) {

            table = m_colors; 
            String colorFlag = (String) table.get(Integer.toString(startRow));
        
            if (colorFlag != null && (colorFlag.equals(RED)  == true) ) {
                 int length =    getRowText(startRow).length();                  
                 select(getPosition(0, startRow), getPosition(length, startRow));
                 break;
            }
       }

       if(startRow == -1)
           return false;

       return true;
  }


   /**
    * Same as previousError, but searches downward from the row after the caret's row through the
    * last row.
    */
   protected  boolean nextError() {

       Position endPos = getCurrentCaretPos();
       int currRow = endPos.getRow();
       currRow++;

       Hashtable  table = null;
       int startRow;
       int totalRows = getRowCount();

       for(startRow = currRow ; startRow < totalRows ; startRow++) {

            table = m_colors; 
            String colorFlag = (String) table.get(Integer.toString(startRow));
        
            if (colorFlag != null && (colorFlag.equals(RED)  == true) ) {
                 int length =    getRowText(startRow).length();                  
                 select(getPosition(0, startRow), getPosition(length, startRow));
                 break;
            }
       }

       if(startRow == totalRows)
             return false;

       return true;
  }

}
