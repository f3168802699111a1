/*
 * Abstract attribute that reports its column, name, display name and description.
 */
package oracle.sysman.vto.vtos;

public abstract class SMUIAttribute
{
  public abstract SMUIColumn getColumn();
  
	public abstract String getName();
	
  public abstract String getDisplayName();
  
	public abstract String getDescription();
}
