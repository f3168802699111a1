package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Frame;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.util.WindowUtils;

// A special type of statistics provider that stores off
// any statistics it collects.
class StatisticsCache extends StatisticsProvider
{
  ///////////////////////////////////////////////////////////////////////////

  public StatisticsCache( Component       owner,
                          MessageProvider messageProvider )
  {
    // Get operations read only the cache. Compute operations run a StatisticsAlert against the
    // wrapped provider and store its results here.
    _owner = owner;
    _messageProvider = messageProvider;
  }

  public Component getOwner()
  {
    return _owner;
  }

  public MessageProvider getMessageProvider()
  {
    return _messageProvider;
  }

  // Clears out the cached statistics.
  public void clear()
  {
    // Keeps the table so later additions reuse it.
    if ( _cache != null )
      _cache.clear();
  }

  public CancelableOperation computeColumnStatistics( SMUIColumn[] columns )
  {
    // Operations copy the column array now and do their work in execute().
    return new ComputeOperation( columns );
  }

  public CancelableOperation getColumnStatistics( SMUIColumn[] columns )
  {
    return new GetOperation( columns );
  }

  ///////////////////////////////////////////////////////////////////////////

  public StatisticsProvider getStatisticsProvider()
  {
    return _provider;
  }

  public void setStatisticsProvider( StatisticsProvider provider )
  {
    // Setting the same provider keeps the cache.
    if ( _provider != provider )
    {
      _provider = provider;

      // Clear it since we have a new provider.
      clear();
    }
  }

  ///////////////////////////////////////////////////////////////////////////

  // Methods for setting or getting values from the cache.  This
  // is here so it can be used by operation classes.
  void __addStatistics( Hashtable statistics )
  {
    // runAlert returns null for an empty column list, which adds nothing.
    if ( statistics == null )
      return;

    if ( _cache == null )
      _cache = new Hashtable();

    // Walk through the given statistics, updating
    // the statistics stored in the cache.
    final Enumeration keys = statistics.keys();

    while( keys.hasMoreElements() )
    {
      final Object key = keys.nextElement();
      final Object value = statistics.get( key );

      // A later value replaces the cached one for the same column key.
      _cache.put( key, value );
    }
  }

  ColumnStatistics[] __getColumnStatistics( SMUIColumn[] columns )
  {
    // If no statistics provider, just return null.
    if ( (getStatisticsProvider() == null) ||
         (_cache == null) ||
         (columns == null) )
      return null;

    // Walk through the columns, building the
    // statistics for each column found.
    final ColumnStatistics[] statistics = new ColumnStatistics[columns.length];
    // Found statistics are packed to the front in column order. Four columns with only the second
    // cached give an array of length 1.
    int count = 0;

    for( int i = 0; i < columns.length; i++ )
    {
      final ColumnStatistics columnStatistics =
        (ColumnStatistics)_cache.get( columns[i] );

      if ( columnStatistics != null )
        statistics[count++] = columnStatistics;
    }

    // If all of the columns aren't described, trim the array back.
    if ( count < statistics.length )
    {
      final ColumnStatistics[] temp = new ColumnStatistics[count];
      System.arraycopy( statistics, 0, temp, 0, count );

      return temp;
    }

    // Every column found: the full array is returned without another copy.
    return statistics;
  }

  // This method will return all of the columns that don't have
  // stats in the cache.  Note that this method will return
  // the given array if no cache exists.
  SMUIColumn[] __getMissingColumns( SMUIColumn[] columns )
  {
    // No cache.  Just return given array.
    if ( (_cache == null) || (columns == null) )
      return columns;

    // Columns A, B, C with only B cached give [A, C].
    final SMUIColumn[] missing = new SMUIColumn[columns.length];
    int count = 0;

    for( int i = 0; i < columns.length; i++ )
    {
      final SMUIColumn column = columns[i];

      if ( ! _cache.containsKey( column ) )
        missing[count++] = column;
    }

    // If all of the columns aren't described, trim the array back.
    if ( count < missing.length )
    {
      final SMUIColumn[] temp = new SMUIColumn[count];
      System.arraycopy( missing, 0, temp, 0, count );

      return temp;
    }

    // With no column cached this is a new array of the same length, not the argument.
    return missing;
  }

  ///////////////////////////////////////////////////////////////////////////

  // Computes the statistics for the given columns and then
  // ties them in to the known stats.
  private class ComputeOperation
    implements CancelableOperation
  {
    ///////////////////////////////////////////////////////////////////////////

    public ComputeOperation( SMUIColumn[] columns )
    {
      // Copied so later changes to the caller's array do not affect execute(); null leaves
      // _columns null.
      if ( columns != null )
      {
        _columns = new SMUIColumn[columns.length];
        System.arraycopy( columns, 0, _columns, 0, columns.length );
      }
    }

    ///////////////////////////////////////////////////////////////////////////

    public Object execute()
      throws OperationCanceledException, OperationFailedException
    {
      // Get the wanted list of columns.
      final SMUIColumn[] columns = _columns;

      // Creating a local.  If there is no provider, bail.
      final StatisticsProvider provider = getStatisticsProvider();

      // No provider: nothing is computed and the cache is unchanged.
      if ( provider == null )
        return null;

      // Get the set of columns we don't have statistics for.
      final SMUIColumn[] missingColumns = __getMissingColumns( columns );

      // Every column already cached: no dialog is shown.
      if ( (missingColumns == null) ||
           (missingColumns.length == 0) )
        return null;

      // Create the collector.
      final Component    owner = StatisticsCache.this.getOwner();
      // The alert is parented to the owner's frame and centered over it.
      final Frame        frame = WindowUtils.parentFrame( owner );
      final StatisticsAlert collector = new StatisticsAlert( frame );
      collector.setCenterOver( owner );

      Hashtable statistics = null;

      // dispose() runs after both a normal return and a cancel.
      try
      {
        // The alert drives the wrapped provider, not this cache, for both fetching and computing.
        statistics = collector.runAlert( StatisticsCache.this.getMessageProvider(),
                                         provider,
                                         missingColumns );
      }
      catch( OperationCanceledException e )
      {
        // User canceled.  Clean up.
        throw e;
      }
      finally
      {
        // All done with collector.
        collector.dispose();
      }

      // Ok, add it to the cache.
      __addStatistics( statistics );

      // Always null; results are read later through a GetOperation.
      return null;
    }

    public void cancel()
    {
    }

    ///////////////////////////////////////////////////////////////////////////

    private SMUIColumn[] _columns;
  }

  ///////////////////////////////////////////////////////////////////////////

  // Gets the list of column statistics from the cache.
  private class GetOperation
    implements CancelableOperation
  {
    ///////////////////////////////////////////////////////////////////////////

    public GetOperation( SMUIColumn[] columns )
    {
      if ( columns != null )
      {
        _columns = new SMUIColumn[columns.length];
        System.arraycopy( columns, 0, _columns, 0, columns.length );
      }
    }

    ///////////////////////////////////////////////////////////////////////////

    public Object execute()
      throws OperationCanceledException, OperationFailedException
    {
      // Served only from the cache, never the provider; null when no provider is set or nothing is
      // cached.
      return __getColumnStatistics( _columns );
    }

    public void cancel()
    {
    }

    ///////////////////////////////////////////////////////////////////////////

    private SMUIColumn[] _columns;
  }

  ///////////////////////////////////////////////////////////////////////////

  private Component           _owner;
  private Hashtable            _cache;
  private StatisticsProvider _provider;
  private MessageProvider    _messageProvider;
}
