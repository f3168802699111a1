/*
 * Holds the summary manager's selection for one cube: the schema and cube names, the chosen
 * dimensions, the levels and the level tuples. The setters keep the caller's arrays by reference.
 * clone() returns super.clone(), or null when CloneNotSupportedException is raised.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple;

public class VbosSummaryManagerAttributes extends VboAttributesObject implements Cloneable
{

  String schemaName;        
  String cubeName;    
  VbosDimObject[] selectedDims;            
  VbosLevelObject[] selectedLevels;        
  VbosLevelTuple[] levelTuples;            
  int NumofLevelTuples;                    
  
  /**
   *   Clone function duplicates itself
   */

  public Object clone()
  {
      Object obj = null;
      try
      {
         obj = super.clone();
      }
      catch ( CloneNotSupportedException e )
      {
         obj = null; 
      }
      return obj;
  } 
  
  /**
   * Stores the given array itself rather than a copy, so later changes the caller makes to it show
   * through here.
   */
  public void setSelectedDims(VbosDimObject[] nSelectedDims)
  {
    this.selectedDims = nSelectedDims;
  }
  public void setSelectedLevels(VbosLevelObject[] nSelectedLevels)
  {
    this.selectedLevels = nSelectedLevels;
  }
  public void setLevelTuples(VbosLevelTuple[] nLevelTuples)
  {
    this.levelTuples = nLevelTuples;
  }
}
