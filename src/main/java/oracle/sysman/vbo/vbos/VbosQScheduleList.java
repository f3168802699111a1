/*
 * Keeps an ordered list of VbosQSchedule entries for one subscriber, identified by
 * subscriberOrdinal, on top of a raw Vector. createASchedule and copyThisSchedule build standalone
 * entries, the lookups scan in order and return the first match or null, and onApply clears the
 * isNew mark after changes are applied. clone copies every entry into new objects while
 * partialClone copies only entries marked bToClone; both carry subscriberOrdinal over.
 */
package oracle.sysman.vbo.vbos;

public class VbosQScheduleList extends java.util.Vector implements Cloneable
{
  public short subscriberOrdinal = 0;

  /**
   * Defaults: starts at SYSDATE, latency "60", empty next time and duration, scheduled, enabled
   * and marked new; queueName and schema stay null.
   */
  public static VbosQSchedule createASchedule( String destinationName )
  {
    VbosQSchedule s = new VbosQSchedule();
    s.destinationName = destinationName;
    s.startTime = "SYSDATE";
    s.nextTime = "";
    s.latency = "60";
    s.duration = "";
    s.bScheduled = true;
    s.isNew = true;
    s.bToClone = false;
    s.enabled = true;
    return s;
  }

  public void onApply(){
    // Only isNew changes; every other field keeps its value.
    for (int i=0; i<this.size(); i++)
    {
      VbosQSchedule s = (VbosQSchedule)elementAt(i);
      if ( s.isNew ) s.isNew = false;
    }
  }
  public void addSchedule( VbosQSchedule s )
  {
    this.addElement( s );
  }

  public VbosQSchedule scheduleAtIndex( int idx )
  {
    // Casts without a check, so an element of another type added through the inherited Vector
    // methods raises ClassCastException here.
    return (VbosQSchedule)this.elementAt( idx );
  }

  public VbosQSchedule scheduleWithName( String name )
  {
    // equals is called on each stored destinationName, so stored names must be non-null; a null
    // argument matches nothing, and with repeated names the first one wins.
    for ( short i = 0; i < this.size(); i++ )
    {
      VbosQSchedule s = (VbosQSchedule)this.elementAt(i);
      if ( s.destinationName.equals( name ))
        return s;
  }
    return null;
  }

  public VbosQSchedule getSchedule(String qName,String qSchema,String destinationName)
  {
    for ( short i = 0; i < this.size(); i++ )
    {
      VbosQSchedule s = (VbosQSchedule)this.elementAt(i);
      // Queue name, schema and destination must all match; each stored entry needs non-null
      // queueName and schema because equals is called on them.
      if ( s.queueName.equals( qName ) &&
           s.schema.equals( qSchema ) &&
           s.destinationName.equals( destinationName ) 
         )
        return s;
  }
    return null;
  }

  public void removeAllSchedules()
  {
    this.removeAllElements();
  }

  public Object clone()
  {
    VbosQScheduleList cloneList = new VbosQScheduleList();
    cloneList.subscriberOrdinal = subscriberOrdinal;

    for ( int i = 0; i < size(); i++ )
    {
      // Each element becomes a new VbosQSchedule, so edits to the copy leave this list's entries
      // alone; isNew and bToClone are not copied and stay false.
      VbosQSchedule schedule = new VbosQSchedule();
      VbosQSchedule thisSchedule = this.scheduleAtIndex( i );
      schedule.destinationName = thisSchedule.destinationName;
      schedule.startTime = thisSchedule.startTime;

      schedule.nextTime = thisSchedule.nextTime;
      schedule.latency = thisSchedule.latency;
      schedule.nextTime = thisSchedule.nextTime;
      schedule.duration = thisSchedule.duration;
      schedule.bScheduled = thisSchedule.bScheduled;
      schedule.enabled = thisSchedule.enabled;
      schedule.queueName = thisSchedule.queueName;
      schedule.schema = thisSchedule.schema;

      cloneList.addSchedule( schedule );
    }
      return cloneList;
  }

  public Object partialClone()
  {
    VbosQScheduleList cloneList = new VbosQScheduleList();
    cloneList.subscriberOrdinal = subscriberOrdinal;

    for ( int i = 0; i < size(); i++ )
    {
      VbosQSchedule schedule = new VbosQSchedule();
      VbosQSchedule thisSchedule = this.scheduleAtIndex( i );
      // Entries without bToClone are left out, so the copy can be shorter and its indices can
      // differ; for example [A marked, B, C marked] gives [A, C], with C at index 1.
      if ( thisSchedule.bToClone )
      {
        schedule.destinationName = thisSchedule.destinationName;
        schedule.startTime = thisSchedule.startTime;
        schedule.nextTime = thisSchedule.nextTime;
        schedule.latency = thisSchedule.latency;
        schedule.nextTime = thisSchedule.nextTime;
        schedule.duration = thisSchedule.duration;
        schedule.bScheduled = thisSchedule.bScheduled;
        schedule.enabled = thisSchedule.enabled;
        schedule.queueName = thisSchedule.queueName;
        schedule.schema = thisSchedule.schema;
        cloneList.addSchedule( schedule );
      }
    }
      return cloneList;
  }
  public static VbosQSchedule copyThisSchedule( VbosQSchedule s2Copy )
  {
    // Copies the same fields as clone, so isNew and bToClone come out false.
    VbosQSchedule schedule = new VbosQSchedule();
    schedule.destinationName = s2Copy.destinationName;
    schedule.startTime = s2Copy.startTime;
    schedule.nextTime = s2Copy.nextTime;
    schedule.latency = s2Copy.latency;
    schedule.nextTime = s2Copy.nextTime;
    schedule.duration = s2Copy.duration;
    schedule.bScheduled = s2Copy.bScheduled;
    schedule.enabled = s2Copy.enabled;
    schedule.queueName = s2Copy.queueName;
    schedule.schema = s2Copy.schema;
    return schedule;
  }  
}
