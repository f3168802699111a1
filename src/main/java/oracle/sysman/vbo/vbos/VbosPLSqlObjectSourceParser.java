package oracle.sysman.vbo.vbos;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosArgument;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod;

/*
 DESCRIPTION
 Parser class for PLSQL object methods 
 */

public class VbosPLSqlObjectSourceParser
{
   /**
    * PL/SQL source text given to the constructor; getMethods can rescan it on each call.
    */
   private String m_source;
   StringTokenizer m_st;
   /**
    * Count of newline tokens seen so far, copied into each method's lineNum.
    */
   private int row;
   /**
    * Current parser state, one of the int constants below.
    */
   private int status;
   
   /**
    * Parser states; COMMENT and LINE_COMMENT suspend the declaration states, which are restored
    * from saveStatus.
    */
   private static final int COMMENT =0;
   private static final int LINE_COMMENT =1;
   private static final int LOOKING_FOR_METHOD_NAME = 2;
   private static final int LOOKING_FOR_ARGUMENT_NAME = 3;
   private static final int LOOKING_FOR_ARGUMENT_DATATYPE = 4;
   private static final int LOOKING_FOR_COMMA = 5;
   private static final int LOOKING_FOR_LEFT_PAREN = 6;
   private static final int OTHERS = 7;
   
   /**
    * Keywords compared with equalsIgnoreCase, so "FUNCTION" and "In" also match.
    */
   private final String FUNCTION = "function";
   private final String PROCEDURE = "procedure";
   private final String IN = "in";
   private final String OUT = "out";
   private final String NOCOPY = "nocopy";
   
   public VbosPLSqlObjectSourceParser(String source)
   {
     m_source = source;
   }
   
   public void getMethods(VbosPLSqlObjectAttributes attrs)
   {
      // Clears results from any earlier call, so each call yields only the methods of the current
      // source.
      attrs.methods.removeAllElements();
      // With returnDelims true, every delimiter character comes back as its own token, which lets
      // the loop see parentheses, commas and the comment characters one at a time.
      m_st = new StringTokenizer(m_source , "\r\n\t /*(),-" , true);
      VbosMethod mt = null;
      VbosArgument at = null;
      Vector argVector = null;
      String token;
      String temp="";
      row = 0;
      status = OTHERS;
      int saveStatus = OTHERS;

      while (m_st.hasMoreTokens())
      {
        token = m_st.nextToken();
        // Spaces and tabs carry no meaning and must not overwrite temp, so "- -" still counts as
        // two dashes.
        if(token.equals(" ") || token.equals("\t"))
          continue;
        token.trim();
        if (token.equals("\r") || token.equals("\n"))
        {
           // A newline ends a "--" comment and resumes the state saved when it began.
           if (status == LINE_COMMENT)
              status = saveStatus;
           row++;
        }
       
        else
        {
           if (token.equals("-"))
           {
              // The second of two consecutive dashes opens a line comment, unless a comment is
              // already open.
              if (status != COMMENT && status != LINE_COMMENT && temp.equals ("-"))
              {
                 saveStatus = status;
                 status = LINE_COMMENT;
                 temp="";
              }
              else
                 temp = token;
           }
           else if (token.equals("/"))
           {
              // "*" followed by "/" closes a block comment; a "/" alone only becomes the new temp.
              if (status == COMMENT && temp.equals ("*"))
              {
                 status = saveStatus;
                 temp="";
              }
              else
                 temp = token;
           }
           else if (token.equals("*"))
           {
              // "/" followed by "*" opens a block comment; the state is saved so a declaration
              // split by a comment continues afterwards.
              if (status != COMMENT && status != LINE_COMMENT && temp.equals ("/"))
              {
                 saveStatus = status;
                 status = COMMENT;
                 temp="";
              }
              else
                 temp = token;
           }
           else if (token.equals("("))
           {
              // The first "(" after a method name opens its argument list; "(" in any other state
              // is ignored.
              if (status == LOOKING_FOR_LEFT_PAREN)
              {
                 argVector = new Vector ();
                 status = LOOKING_FOR_ARGUMENT_NAME;
              }
              temp = token;
           }
           else if (token.equals(")"))
           {
              // ")" closes the list only after an argument has its datatype; for "p(a number)"
              // argument a is stored and method p is added to attrs.methods.
              if (status == LOOKING_FOR_COMMA)
              {
                 argVector.addElement(at); ;
                 at = null;
                 
                 VbosArgument [] argArray = new VbosArgument[argVector.size()];
                 argVector.copyInto(argArray);
                 argVector= null;
                 mt.arguments = argArray;
                 attrs.methods.addElement(mt);
                 status = OTHERS;
              }
              temp = token;
           }
           else if (token.equals(","))
           {
              // A comma after a datatype stores the finished argument and waits for the next name.
              if (status == LOOKING_FOR_COMMA)
              {
                 argVector.addElement(at); 
                 at = null;
                 status = LOOKING_FOR_ARGUMENT_NAME;
              }
              temp = token;
           }
           else if ((token.equalsIgnoreCase(FUNCTION)||token.equalsIgnoreCase(PROCEDURE))
                    && (status == LOOKING_FOR_LEFT_PAREN || status == OTHERS))
           {
              switch(status)
              {
                 case LOOKING_FOR_LEFT_PAREN:
                    // the previous method had no argument list; store it and start the next one
                    mt.arguments=new VbosArgument[0];
                    attrs.methods.addElement(mt);
                 case OTHERS:
                    mt = new VbosMethod();
                    mt.methodType = token.toLowerCase();
                    mt.lineNum = (short)row;                                     
                    status = LOOKING_FOR_METHOD_NAME;
                    temp = token;
                    break;
              }
           }
           else
           {
              switch(status)
              {
                 // The first word after the keyword becomes the method name.
                 case LOOKING_FOR_METHOD_NAME:
                    if (mt != null)
                    {
                       mt.methodName = token;
                       status = LOOKING_FOR_LEFT_PAREN;
                       temp = token;
                    }
                    break;
                case LOOKING_FOR_LEFT_PAREN:
                    // a word before any "(" means the method has no argument list
                    if (mt != null)
                    {
                       mt.arguments = new VbosArgument[0];
                       attrs.methods.addElement(mt);
                       status = OTHERS;
                    }
                    break;
                // Any word in this state starts a new argument with no mode yet.
                case LOOKING_FOR_ARGUMENT_NAME:
                    if (mt != null)
                    {
                       at = new VbosArgument();
                       at.argName   = token;
                       at.inOrOut   = "";
                       status = LOOKING_FOR_ARGUMENT_DATATYPE;
                       temp = token;
                    }
                    break;
                case LOOKING_FOR_ARGUMENT_DATATYPE:
                    if (mt != null && at != null)
                    {
                       // Mode words are appended in order with single spaces, so "a in out nocopy
                       // number" gives inOrOut "in out nocopy" and dataType "number".
                       if (token.equalsIgnoreCase(IN)|| token.equalsIgnoreCase(OUT)||token.equalsIgnoreCase(NOCOPY))
                       {
                          if (!at.inOrOut.equals(""))
                              at.inOrOut += " ";
                          at.inOrOut += token;
                       }
                       else
                       {
                          at.dataType = token;
                          status = LOOKING_FOR_COMMA;
                          temp = token;
                       }
                    }
                    break;
              }
              temp = token;
           }
        }                    
      }
      // Source that ends right after a method name, as in "procedure p", still records that method
      // with no arguments.
      if (status==LOOKING_FOR_LEFT_PAREN && mt!=null)
      {
        mt.arguments=new VbosArgument[0];
        attrs.methods.addElement(mt);
        mt=null;
      }
      
   }
      
   
    
}
