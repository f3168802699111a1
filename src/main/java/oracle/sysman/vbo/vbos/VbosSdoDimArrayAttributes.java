package oracle.sysman.vbo.vbos;

import java.util.Vector;

/*************************************************************************************
 * This class represents attributes that are specific VbosSdoDimArray.
*************************************************************************************/
public class VbosSdoDimArrayAttributes extends VbosSchemaAttributes implements Cloneable

{
  public boolean m_isNew = true;
  public Vector m_dimensionVector;
  public int m_spatialRefID = -1;

  /***********************************************************************
  Constructor
  ***********************************************************************/
  public VbosSdoDimArrayAttributes()
  {
    setDefault ();
  } //Constructor

  /***********************************************************************
  * Set Properties Default Values
  ***********************************************************************/
  private void setDefault ()
  {
    m_isNew = true;
    m_dimensionVector = new Vector ();
  } //End of setDefault

  /***********************************************************************
  * This method check if all properties of this and a given object
  * have same value
  *
  * @param       comparedObject an object to compare with this object
  ***********************************************************************/
  public boolean equals (VbosSdoDimArrayAttributes comparedObject)
  {

    if ( m_spatialRefID != comparedObject.m_spatialRefID )
    {
      return false;
    }

    if ( !DimInfoEquals ( comparedObject ))
    {
      return false;
    }
    return true;
  }

  /*******************************************************************************
  * This method check if all the dim info properties values of this and a given
  *  object have same value
  *
  * @param       compObj an object to compare with this object
  ******************************************************************************/
  public boolean DimInfoEquals (VbosSdoDimArrayAttributes compObj)
  {
    if ( m_dimensionVector.size() != compObj.m_dimensionVector.size() )
    {
      return false;
    }

    for (int i=0; i < m_dimensionVector.size(); i++)
    {
      VbosSdoDimInfo obj1 = (VbosSdoDimInfo )m_dimensionVector.elementAt (i);
      VbosSdoDimInfo obj2 = (VbosSdoDimInfo )compObj.m_dimensionVector.elementAt (i);
      if ( !obj1.dimName.equals (obj2.dimName) )
      {
        return false;
      }
      if ( obj1.lowerBound != obj2.lowerBound )
      {
        return false;
      }
      if ( obj1.upperBound != obj2.upperBound )
      {
        return false;
      }
      if ( obj1.tolerance != obj2.tolerance )
      {
        return false;
      }
    }//end 'for'

    return true;

  }//End of DimInfoEquals

//overidden of clone() for deep copying all available attributes
  public Object clone () throws CloneNotSupportedException
  {
    VbosSdoDimArrayAttributes theNew = (VbosSdoDimArrayAttributes) super.clone ();

    theNew.m_dimensionVector = new Vector ();

    for (int i=0; i < m_dimensionVector.size(); i++)
    {

      VbosSdoDimInfo obj1 = (VbosSdoDimInfo )m_dimensionVector.elementAt (i);

      VbosSdoDimInfo obj2 = new VbosSdoDimInfo ();
      obj2.dimName = obj1.dimName;
      obj2.lowerBound = obj1.lowerBound;
      obj2.upperBound = obj1.upperBound;
      obj2.tolerance = obj1.tolerance;
      theNew.m_dimensionVector.addElement (obj2);
    }//end for
    return theNew;
  }//end clone

  /*******************************************************************************
  * This method displays all available attributes of this object
  ******************************************************************************/
  public void display()
  {

    System.out.println ("name = "+name);
    for (int i=0; i < m_dimensionVector.size(); i++)
    {
      VbosSdoDimInfo obj1 = (VbosSdoDimInfo )m_dimensionVector.elementAt (i);

      System.out.println ("dimName = "+obj1.dimName);
      System.out.println ("lowerBound = "+obj1.lowerBound);
      System.out.println ("upperBound = "+obj1.upperBound);
      System.out.println ("tolerance = "+obj1.tolerance);
    }//end for
  }//end display


}
