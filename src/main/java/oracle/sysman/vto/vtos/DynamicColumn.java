/*
 * Extends SMUIColumn with abstract setters for a column's name and type.
 */
package oracle.sysman.vto.vtos;

public  abstract class DynamicColumn extends SMUIColumn
{
    public abstract void setName( String name);
    
    public abstract  void setDType(String name);
}
