/*
 * Extends SMUIAttribute with abstract setters for its column, name, display name and description,
 * so an attribute can be edited.
 */
package oracle.sysman.vto.vtos;

public  abstract class DynamicSMUIAttribute extends SMUIAttribute
{
    public abstract  void setColumn(SMUIColumn column);
    public abstract void setName( String name);
    public abstract void setDisplayName(String name);    
    public abstract void setDescription(String desc);
}
