package oracle.sysman.vto.vtos;

// A class used for collecting statistics for a given database.
// Subclasses must override the abstract methods to collect
// statistics on the given columns.
public abstract class StatisticsProvider
{
  // Compute the statistics for the given column.
  // This call should update the actual statistics that
  // are used by getColumnStatistics().
  public abstract CancelableOperation computeColumnStatistics( SMUIColumn[] columns );

  // Return back the statistics for the given columns.
  // If no statistics exist, pass back nothing in the array.
  public abstract CancelableOperation getColumnStatistics( SMUIColumn[] columns );
}
