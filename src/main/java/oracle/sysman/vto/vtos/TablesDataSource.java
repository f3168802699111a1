/*
 * Presents a schema's tables as a one-dimensional list, reading the count and items straight from
 * the schema on each call. When the schema is a DynamicSchema, this source subscribes to it and
 * forwards each table add or removal to data-source listeners as a one-item event at the schema
 * event's index. It detaches once the schema is removed.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.AbstractOneDDataSource;

/**
 * DataSource for tables in schema
 */
class TablesDataSource extends AbstractOneDDataSource
                       implements SchemaListener
{

  public TablesDataSource(
    SMUISchema schema)
  {
    _schema = schema;
    if (_schema instanceof DynamicSchema)
      ((DynamicSchema) _schema).addSchemaListener(this);
  }

  public int getItemCount()
  {
    // After schemaRemoved clears the schema, the count is zero.
    return (_schema==null) ? 0 : _schema.getTableCount();
  }

  public Object getData(
    int index)
  {
    return _schema.getTable(index);
  }

  public void setData(
    int index,
    Object obj)
  {
    // do nothing.
  }

  // implement SchemaListener

  public void schemaRemoved()
  {
    if (_schema instanceof DynamicSchema)
      ((DynamicSchema) _schema).removeSchemaListener(this);
    _schema = null;
  }

  public void tableAdded(
    SchemaEvent evt)
  {
    fireDataSourceEvent(2001,
                        evt.getIndex(),
                        1);
  }

  public void tableRemoved(
    SchemaEvent evt)
  {
    fireDataSourceEvent(2002,
                        evt.getIndex(),
                        1);
  }

  // private data

  private SMUISchema _schema;
}
