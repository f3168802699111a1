package oracle.sysman.vtd;

class VtdBufferHolder
{
  public static final int INIT_BUFF_SIZE = 256;  /* Initial buffer size allocated */
  public static final int BUFF_EXTENT = 64;   /* If not big enough, allocate addition number of bytes */
  byte[] buffer;

  VtdBufferHolder()
  {
    buffer = new byte[INIT_BUFF_SIZE];
  }
  
  VtdBufferHolder(byte[] bytes)
  {
    buffer = bytes;
  }
  
  int getLength()
  {
    return buffer.length;
  }

  byte[] getBytes()
  {
    return buffer;
  }
  
  byte getByte(int i)
  {
   return buffer[i];
  }
  
  void copyBytes(byte[] src, int offsetDst, int len)
  {
    System.arraycopy(src, 0, buffer, offsetDst, len);
  }
  
  void setByte(byte b, int i)
  {
      buffer[i] = b;
  }
  
  void setVpNum(int node, int i)
  {
        /* Store as two base 100 bytes:  b0 = node / 100; b1 = node % 100 */
        buffer[i] = (byte) (node / 100);
        buffer[++i] = (byte) (node % 100);
  }
  
  int getVpNum(int i)
  {
        int vpNum = 0;
      
        if (buffer[i] < 0)
        {
            vpNum = 100 * ((int) (buffer[i]) & 0xff) + buffer[++i];
        }
        else
        {
            vpNum = 100 * (buffer[i]) + buffer[++i];
        }
        return vpNum;
  }
  
  void checkAllocation(int currentOffset)
  {
      // Grows only when currentOffset exceeds the length, to currentOffset plus 64; e.g. 256 bytes
      // and offset 300 give 364.
      if (buffer.length < currentOffset)
      {
          /* If not big enough, allocate additional number of bytes = BUFF_EXTENT */
          byte[] localBuff = new byte[currentOffset + BUFF_EXTENT];
          System.arraycopy(buffer, 0, localBuff, 0, buffer.length);
          buffer = localBuff;
      }
  }

}
