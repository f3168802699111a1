package oracle.sysman.vxx.vxxl;

/**
 * VxxlRecordStream - keeps the statements that a replication object runs
 * while recording is on, so they can be shown to the user as a script.
 */
public class VxxlRecordStream
{
  private boolean m_recording;
  private StringBuffer m_output = new StringBuffer();

  public VxxlRecordStream(boolean recording)
  {
    m_recording = recording;
  }

  public boolean getRecording()
  {
    return m_recording;
  }

  public void setRecording(boolean recording)
  {
    m_recording = recording;
  }

  /**
   * Adds a statement (or comment) to the recorded script, as a line of its
   * own, when recording is on.
   */
  public synchronized void recordOutput(String text)
  {
    if (m_recording && text != null)
      m_output.append(text).append('\n');
  }

  public synchronized String getRecordedOutput()
  {
    return m_output.toString();
  }

  public synchronized void clearStream()
  {
    m_output.setLength(0);
  }
}
