/*
 * Abstract table whose name, owning schema and column set can be changed, each by a subclass.
 */
package oracle.sysman.vto.vtos;

/**
 * DynamicTable adds editing to SMUITable.
 */
public abstract class DynamicTable
  extends SMUITable
{
  public abstract void setName(String name);

  public abstract void setSchema(SMUISchema schema);

  public abstract void addColumn(SMUIColumn column);

  public abstract void removeColumn(SMUIColumn column);
}
