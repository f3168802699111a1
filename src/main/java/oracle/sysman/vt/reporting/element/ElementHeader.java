package oracle.sysman.vt.reporting.element;

import java.io.Serializable;

/**
 * Serializable holder of an element's title, heading level, and display flag.
 */
public class ElementHeader implements Serializable
{
  //this holds the title value for the header
  private String m_headerStr;
  //this holds the level
  private int m_headerLevel;
  //display the element header or not
  private boolean m_displayIt;
  
  /**
   *  full constructor
   */
  public ElementHeader(String a_str, int a_level, boolean a_display)
  {
    m_headerStr = a_str;
    // The level is stored as given, with no range check.
    m_headerLevel = a_level;
    m_displayIt = a_display;
  }//end of the element's constructor
  
  
  /**
   *  Default Constructor
   */
  public ElementHeader()
  {
    // By default the title is empty, the level is 1, and the header is hidden.
    m_headerStr = "";
    m_headerLevel = 1;
    //by default don't display
    m_displayIt = false;
  }//end of the element's constructor
  
  //getters
  public String getHeaderStr() {return m_headerStr;}
  public int getHeaderLevel() {return m_headerLevel;}
  public boolean getDisplayIt() {return m_displayIt;}
  
  //setters
  public void setHeaderStr(String a_value) {m_headerStr = a_value;}
  public void setHeaderLevel(int a_value) {m_headerLevel = a_value;}
  public void setDisplayIt(boolean a_value) {m_displayIt = a_value;}
}//end of the ElementHeader's class
