/*
 * Holds a table's label options as ten boolean flags, each paired with the keyword that stands for
 * it, plus a comma-separated optionsString. optionsToString rebuilds the string from the flags,
 * and stringToOptions sets every flag from the string. Whichever side changed last must therefore
 * be converted before the other side is read. setOptionsString replaces the string directly,
 * putting the hidden option in front when its flag is already set.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.Attributes;

/**
*  Table label options.
*
*  @see LbacLabelsObject
*
*/
public class LbacOptionsAttributes extends Attributes implements Cloneable 
{
  //-----------------------------------------------------------------------
    String readControlName = "READ_CONTROL";
    /**
     * Each boolean pairs with the keyword string declared just before it, and both conversion
     * methods rely on that pairing.
     */
    boolean readControl;
    String writeControlName = "WRITE_CONTROL";
    boolean writeControl;
    String insertControlName = "INSERT_CONTROL";
    boolean insertControl;
    String updateControlName = "UPDATE_CONTROL";
    boolean updateControl;
    String deleteControlName = "DELETE_CONTROL";
    boolean deleteControl;
    String labelDefaultName = "LABEL_DEFAULT";
    boolean labelDefault;
    String labelUpdateName = "LABEL_UPDATE";
    boolean labelUpdate;
    String labelCheckName = "CHECK_CONTROL";
    boolean labelCheck;
    String noControlName = "NO_CONTROL";
    boolean noControl;
    String hideColumnName = "HIDE";
    boolean hideColumn;
    /**
     * Null means no options; optionsToString leaves it null when every flag is false.
     */
    String optionsString = null;
   
  
  public void setOptionsString(String newOptionsString)
  {
    // While the string is still null, the new value is stored as is and hideColumn is ignored.
    if(optionsString == null)
      optionsString = newOptionsString;
    else
    {
          //   ensure that if a hidden option has been set that we 
	 // always append the delimiter and the hidden option value
	 if(hideColumn)
	 {
          // For example, with hideColumn true and newOptionsString "READ_CONTROL", the result is
          // "HIDE,READ_CONTROL".
          optionsString = hideColumnName + "," + newOptionsString;
	 }
	 else 
	 optionsString = newOptionsString;	  
    
      
    }
  }
  
  
   // code to translate the boolean options into strings internally
   protected void optionsToString()
   {
       // Starts from READ_CONTROL or null, then appends the keyword of each set flag in a fixed
       // order, with a comma only between entries; readControl and labelCheck alone give
       // "READ_CONTROL,CHECK_CONTROL".
       optionsString = readControl ? readControlName : null;
      
      if(writeControl)
      {
         if(optionsString == null)
            optionsString = writeControlName;
         else
            optionsString = optionsString + "," + writeControlName;
      }
      if(insertControl)
      {
         if(optionsString == null)
            optionsString = insertControlName;
         else
            optionsString = optionsString + "," + insertControlName;
      }
      if(updateControl)
      {
         if(optionsString == null)
            optionsString = updateControlName;
         else
            optionsString = optionsString + "," + updateControlName;
      }
      if(deleteControl)
      {
         if(optionsString == null)
            optionsString = deleteControlName;
         else
            optionsString = optionsString + "," + deleteControlName;
      }
      if(labelDefault)
      {
         if(optionsString == null)
            optionsString = labelDefaultName;
         else
            optionsString = optionsString + "," + labelDefaultName;
      }
      if(labelUpdate)
      {
         if(optionsString == null)
            optionsString = labelUpdateName;
         else
            optionsString = optionsString + "," + labelUpdateName;
      }
      if(labelCheck)
      {
         if(optionsString == null)
            optionsString = labelCheckName;
         else
            optionsString = optionsString + "," + labelCheckName;
      }

      if(noControl)
      {
         if(optionsString == null)
            optionsString = noControlName;
         else
            optionsString = optionsString + "," + noControlName;
      }

      if(hideColumn)
      {
         if(optionsString == null)
            optionsString = hideColumnName;
         else
            optionsString = optionsString + "," + hideColumnName;
      }
    }
   
   
  // code to translate the string options into booleans
   protected void stringToOptions()
   {
   
      // Each flag is set by searching the whole string for its keyword, so keyword order and
      // separators do not matter, and a null string clears every flag.
      readControl = isSubString(optionsString,readControlName);
      writeControl = isSubString(optionsString,writeControlName);
      insertControl = isSubString(optionsString,insertControlName);
      updateControl = isSubString(optionsString,updateControlName);
      deleteControl = isSubString(optionsString,deleteControlName);
      labelDefault = isSubString(optionsString,labelDefaultName);
      labelUpdate = isSubString(optionsString,labelUpdateName);
      labelCheck = isSubString(optionsString,labelCheckName);
      noControl = isSubString(optionsString,noControlName);
      hideColumn = isSubString(optionsString,hideColumnName);
   
   
   }
   
   
   private boolean isSubString(String superString, String toCheckString)
   {
      boolean isSameSubString = false;
      if(superString != null)
      {
         for (int j=0;j< superString.length();j++)
         {
	  // regionMatches is case-sensitive and returns false when the keyword would run past the end,
	  // so the loop stops at the first position where the full keyword appears.
	  isSameSubString = superString.regionMatches(j,toCheckString,0,toCheckString.length());
	  if(isSameSubString )
	      break;
	 }
      }
      return isSameSubString;
  }    
  
  
   
//-----------------------------------------------------------------------
  //-----------------------------------------------------------------------
  /** Copy ctor.
   *  @return the cloned base class.
   *  @throws CloneNotSupportedException if clone is not supported.
   */
  public Object clone() throws CloneNotSupportedException
  {
    // Returns whatever the superclass clone produces, cast to this class; the class declares
    // Cloneable for that.
    return (LbacOptionsAttributes) super.clone();
  }
}
