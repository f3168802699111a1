package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.painter.FixedBorderPainter;

// Collects statistics for a set of columns.
// The collector thread calls the __Xxx() methods
// to access and update the UI.
class StatisticsAlert extends Alert
{
  ///////////////////////////////////////////////////////////////////////////

  public StatisticsAlert( Frame frame )
  {
    // Title and message start empty; runAlert sets them for each run.
    super( frame, "", 1, 4 );

    final LWContainer container = new LWContainer();
    container.setLayout( new BorderLayout() );
    container.setBorderPainter( new FixedBorderPainter( 10, 0, 4, 0 ) );
    // Progress bar sits below the status label.
    container.add( "South", _progressBar );
    container.add( "Center", _messageLabel );

    setExtraComponent( container );
  }

  ///////////////////////////////////////////////////////////////////////////

  // Collects statistics for the given columns.
  public Hashtable runAlert( MessageProvider    messageProvider,
                             StatisticsProvider statisticsProvider,
                             SMUIColumn[]      columns )
    throws OperationCanceledException
  {
    // No columns.  Just return null.
    if ( (columns == null) || (columns.length == 0) )
      return null;

    // State for the collector thread, which reads it through the __get methods once the window
    // opens.
    _statisticsProvider = statisticsProvider;
    _columns = columns;
    // Cleared so a result from an earlier run is never returned.
    _statistics = null;

    // Put the caption text in the alert.
    setTitle( messageProvider.getMessage( _TITLE_KEY ) );
    setMessage( messageProvider.getMessage( _CAPTION_KEY ) );

    // Set up the various status messages.
    _checkString = messageProvider.getMessage( _CHECK_KEY );
    _countString = messageProvider.getMessage( _COUNT_KEY );
    _collectString = messageProvider.getMessage( _COLLECT_KEY );
    __setMessage( _checkString );

    // Use an indeterminant progress bar until we know how many
    // columns we have to go fetch.
    __setProgressMaximum( 0 );
    __setProgressValue( 0 );

    // Create the collector and run the alert until the
    // thread sets visible to false.
    _collector = new StatisticsCollector();

    // Blocks until the alert closes, either when the collector hides it after storing a result or
    // when the user cancels. The collector must exist first, since processWindowEvent starts it on
    // open.
    final int result = super.runAlert();

    // Get the gathered information.  If the
    // user canceled, bail out now.
    final Hashtable statistics = _statistics;

    // Fields are cleared here; a collector still running keeps its own locals.
    _statistics = null;
    _columns = null;
    _statisticsProvider = null;
    _checkString = null;
    _countString = null;
    _collectString = null;

    // Check if operation should be canceled
    if ( result == 4 )
    {
      // Tell the collector it's done.
      _collector.cancel();

      // The collector has been told to stop; any stored result is dropped and the caller sees the
      // exception.
      throw new OperationCanceledException();
    }

    _collector = null;

    // Null if the alert closed without the collector storing a result.
    return statistics;
  }

  ///////////////////////////////////////////////////////////////////////////

  protected void processWindowEvent( WindowEvent event )
  {
    super.processWindowEvent( event );

    // The collector thread starts only once the window is open; each WINDOW_OPENED starts a new
    // thread.
    if ( event.getID() == WindowEvent.WINDOW_OPENED )
    {
      final Thread thread = new Thread( _collector );
      thread.setName( "StatisticsAlert-Thread" );
      thread.start();
    }
  }

  ///////////////////////////////////////////////////////////////////////////

  // These methods are used by the collector to access the
  // data source and the columns.  Package visibility lets
  // the implementation access them but prevents user interface code
  // from getting at the guts.
  StatisticsProvider __getStatisticsProvider()    { return _statisticsProvider; }
  SMUIColumn[]       __getColumns()               { return _columns;              }
  void               __setStatistics( Hashtable statistics )
  {
    _statistics = statistics;
  }

  void __setMessage( String message )
  {
    // Also called from the collector thread, not only the AWT event thread.
    _messageLabel.setText( message );
  }

  void __setMessage( String message,
                     Object arg )
  {
    // The message is a MessageFormat pattern; arg fills its first placeholder, such as a column
    // name.
    _messageLabel.setText( MessageFormat.format( message, arg ) );
  }

  void __setProgressMaximum( int maximum )
  {
    // Replaces the model, so the value resets to 0.
    _progressBar.setModel( new BoundedRangeModelImpl( 0, maximum, 0 ) );
  }

  void __setProgressValue( int value )
  {
    _progressBar.getModel().setValue( value );
  }

  ///////////////////////////////////////////////////////////////////////////

  private class StatisticsCollector
    implements Runnable
  {
    /**
     * Flag and in-flight operation share the lock that run() holds while creating an operation. An
     * operation is therefore either seen here and canceled, or never created.
     */
    public void cancel()
    {
      synchronized( this )
      {
        _canceled = true;

        if ( _operation != null )
          _operation.cancel();
      }
    }

    public void run()
    {
      // Read once at start, because runAlert clears these fields after the alert closes.
      final StatisticsProvider statisticsProvider = __getStatisticsProvider();
      final SMUIColumn[]       columns = __getColumns();
      final String             countString = _countString;
      final String             collectString = _collectString;

      synchronized( this )
      {
        if ( _canceled )
          return;

        // Created under the lock so a concurrent cancel() either finds it or is seen by the
        // _canceled check.
        _operation = statisticsProvider.getColumnStatistics( columns );
      }

      ColumnStatistics[] statisticsArray = null;

      try
      {
        // Get the column stats.  If it fails, just
        // bail out.
        statisticsArray = (ColumnStatistics[])_operation.execute();
      }
      catch( OperationCanceledException e )
      {
        // Returns without storing a result or hiding the alert.
        return;
      }
      catch( OperationFailedException e )
      {
        StatisticsAlert.this.setVisible( false );
        return;
      }
      finally
      {
        synchronized( this )
        {
          // Cleared so a later cancel() does not touch a finished operation.
          _operation = null;
        }
      }

      // Ok, we got some column statistics.
      // However, these only represent what is in the statistics table,
      // and not all columns will be in there. Put those statistics
      // in a hash table for later.
      final Hashtable statistics = new Hashtable();

      // Have to use another list to track columns that don't have statistics.
      final Vector noStatistics = new Vector( columns.length );

      // Go through all of the columns, getting what statistics we can.
      for( int i = 0; i < columns.length; i++ )
      {
        final SMUIColumn      column = columns[i];
        final ColumnStatistics columnStatistics = _getColumnStatistics( column, statisticsArray );

        // Track columns without stats; add the rest to the hashtable.
        if ( columnStatistics == null )
          noStatistics.addElement( column );
        else
          statistics.put( column, columnStatistics );
      }

      // If there are columns that need to have their stats computed,
      // do it now.
      final int noStatsCount = noStatistics.size();

      // Second phase only when some columns had no stored statistics: compute each one, then fetch
      // them all in one call.
      if ( noStatsCount > 0 )
      {
        // Oops, some stats don't exist.  Let the user know.
        __setProgressMaximum( noStatsCount );

        // Collect the stats.
        for( int i = 0; i < noStatsCount; i++ )
        {
          final SMUIColumn column = (SMUIColumn)noStatistics.elementAt( i );

          // Let the user know what column we're on.
          __setMessage( countString, column.getName() );
          // The value is the number of columns already done; with 3 columns it shows 0, 1 and 2.
          __setProgressValue( i );

          synchronized( this )
          {
            if ( _canceled )
              return;

            // One column per operation, so cancel takes effect between columns and progress moves
            // per column.
            _operation = statisticsProvider.computeColumnStatistics( new SMUIColumn[] { column } );
          }

          try
          {
            // Execute the computation
            _operation.execute();
          }
          catch( OperationCanceledException e )
          {
            return;
          }
          catch( OperationFailedException e )
          {
            StatisticsAlert.this.setVisible( false );
            return;
          }
          finally
          {
            // Clear out
            synchronized( this )
            {
              _operation = null;
            }
          }
        }

        // Go back and collect the stats for the columns
        // that needed to be counted.
        __setMessage( collectString );

        // Get all of the column statistics.  For
        // efficiency, we do one fetch.
        final SMUIColumn[] noStatsColumns = new SMUIColumn[noStatsCount];
        // The fetch needs an array; Vector order is kept, so indices match noStatistics.
        noStatistics.copyInto( noStatsColumns );

        synchronized( this )
        {
          if ( _canceled )
            return;

          _operation = statisticsProvider.getColumnStatistics( noStatsColumns );
        }

        ColumnStatistics[] noStatsStatisticsArray = null;

        try
        {
          // Get the column stats.  If it fails, just
          // bail out.
          noStatsStatisticsArray = (ColumnStatistics[])_operation.execute();
        }
        catch( OperationCanceledException e )
        {
          return;
        }
        catch( OperationFailedException e )
        {
          StatisticsAlert.this.setVisible( false );
          return;
        }
        finally
        {
          synchronized( this )
          {
            _operation = null;
          }
        }

        // Add the column statistics (if there are some).
        // If they missed some, they'll have to monkey
        // around with it themselves.
        for( int i = 0; i < noStatsCount; i++ )
        {
          final SMUIColumn column = noStatsColumns[i];
          final ColumnStatistics columnStatistics = _getColumnStatistics( column, noStatsStatisticsArray );

          // Columns still lacking statistics after computing are left out of the table, so callers
          // must allow for absent keys.
          if ( columnStatistics != null )
            statistics.put( column, columnStatistics );
        }
      }

      // All done.  Inform the main thread.
      synchronized( this )
      {
        // Checked under the lock, so once cancel() has run no result is stored.
        if ( _canceled )
          return;

        __setStatistics( statistics );
      }

      // Hiding the alert lets super.runAlert() return in the waiting thread.
      StatisticsAlert.this.setVisible( false );
    }

    // Returns the column statistics for the given column.
    // We need to do this since we have to check for a null
    // column.  Some drivers just return a null column
    // in the statistics.  Ick.
    private ColumnStatistics _getColumnStatistics( SMUIColumn            column,
                                                   ColumnStatistics[] statisticsArray )
    {
      // A null array from the provider counts as no statistics for any column.
      if ( statisticsArray == null )
        return null;

      for( int i = 0; i < statisticsArray.length; i++ )
      {
        if ( DatabaseUtils.equals( statisticsArray[i].column, column ) )
          return statisticsArray[i];
      }

      return null;
    }

    /**
     * Both fields are guarded by this collector's monitor.
     */
    private boolean                 _canceled;
    private CancelableOperation _operation;
  }

  ///////////////////////////////////////////////////////////////////////////

  private StatisticsProvider _statisticsProvider;
  private SMUIColumn[]       _columns;
  private Hashtable            _statistics;

  // User interface elements.
  private LWLabel _messageLabel = new LWLabel();
  private ProgressBar _progressBar = new ProgressBar();

  private StatisticsCollector _collector;

  // Status strings.
  String _checkString;
  String _countString;
  String _collectString;

  ///////////////////////////////////////////////////////////////////////////

  // Key names.
  private static final String _TITLE_KEY              = "STATISTICS_TITLE";
  private static final String _CAPTION_KEY            = "STATISTICS_TEXT";
  private static final String _CHECK_KEY              = "STATISTICS_CHECK";
  private static final String _COUNT_KEY              = "STATISTICS_COUNT";
  private static final String _COLLECT_KEY            = "STATISTICS_COLLECT";
}
