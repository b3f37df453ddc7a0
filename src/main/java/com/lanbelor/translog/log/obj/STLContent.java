/*
 * Base for payloads attached to a log message: holds a non-null payload, a description and a
 * generated STLID, and hands itself to every processor in process(). Serialisation runs through
 * the subclass write() into a byte cache that cachedData() fills on first use and that data() can
 * preset. Each processor acknowledges with ack(); once the count reaches the processor total
 * recorded in process(), the cache is dropped. The cache, copy and acknowledge methods synchronize
 * on the instance.
 */
package com.lanbelor.translog.log.obj;

import com.lanbelor.translog.log.cfg.ProcessorCfg;
import com.lanbelor.translog.log.msg.STL;
import com.lanbelor.translog.log.processor.STLMsgProcBase;
import com.lanbelor.translog.log.processor.STLProcObjBase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Das Ergebniss der Anfrage kan gespeichert werden
 * 
 *
 * @param <A>
 */
public abstract class STLContent<A> extends STLObjectBase
{
   /**
    * Acknowledgements received so far; ack() compares it with ackCntWait.
    */
   private int ackCnt = 0;
   /**
    * Number of processors that must acknowledge; stays 0 until process() sets it.
    */
   protected int ackCntWait = 0;
   protected A content = null;
   private String description = null;
   private STLID id = STLObjectBase.generateID();
   /**
    * Serialised form of content; null means it has not been written yet or has been cleared.
    */
   private byte[] data = null;
   private boolean errorCallBackContent = false;

   private boolean handled = false;
   /**
    * Level recorded by the first levelUsed(STLLevel) call that passes a non-null value.
    */
   private STLLevel levelUsed = null;
   private boolean logOnCommit = false;

   /**
    * 
    * @param content
    *           The result tree object
    * @param description
    *           The description for the content
    */
   public STLContent(A content, String description)
   {
      if (content == null)
      {
         throw new IllegalArgumentException("Content is null ");
      }

      this.content = content;
      this.description = description;
   }

   public A getContent()
   {
      return content;
   }

   public void setContent(A content)
   {
      this.content = content;
   }

   public String getDescription()
   {
      return description;
   }

   public void setDescription(String description)
   {
      this.description = description;
   }

   @SuppressWarnings("unchecked")
   @Override
   public boolean process(STLProcObjBase objs[], STLMsgProcBase<STLProcObjBase, ProcessorCfg> processors[], STLLevel level)
   {
      // Records the processor count so that ack() knows when every processor is done; with 3
      // processors, the third ack clears the cache.
      ackCntWait = processors.length;

      int index = 0;

      // Sensitive data is stripped once, using the STL of the first object, before any processor
      // receives the content; empty arrays therefore throw ArrayIndexOutOfBoundsException here.
      STLMsgProcBase.removeGlobalSensitiveData(objs[index].getStl(), this);

      // objs and processors are parallel arrays: processor i receives objs[i], so objs must be at
      // least as long as processors.
      for (STLMsgProcBase<STLProcObjBase, ProcessorCfg> proc : processors)
      {
         STLProcObjBase obj = objs[index];
         proc.addContentBase(obj, level, this);

         index++;
      }
      return false;
   }

   /**
    * Presets the cache so that cachedData() returns these bytes without calling write().
    */
   public void data(byte data[])
   {
      this.data = data;
   }

   /**
    * For byte[] and ByteArrayOutputStream payloads, returns a fresh array that later changes to
    * the payload do not affect; for any other payload, returns the cached array itself, the same
    * reference every caller gets.
    */
   public synchronized byte[] copyDataIfReference(STL l) throws IOException
   {
      if (content instanceof byte[])
      {
         byte src[] = (byte[]) content;
         byte dst[] = new byte[src.length];
         System.arraycopy(src, 0, dst, 0, src.length);
         return dst;
      } else if (content instanceof ByteArrayOutputStream)
      {
         byte src[] = ((ByteArrayOutputStream) content).toByteArray();
         byte dst[] = new byte[src.length];
         System.arraycopy(src, 0, dst, 0, src.length);
         return dst;
      } else
      {
         return this.cachedData(l);
      }
   }

   /**
    * Writes at most once per fill: later calls return the same array until clearCachedData() runs
    * or the last ack() clears it; if write() returns null, the next call writes again.
    */
   public synchronized byte[] cachedData(STL l)
   {
      if (data == null)
      {
         data = write(l);
      }
      return data;
   }

   public synchronized void clearCachedData()
   {
      data = null;
   }

   /**
    * Adds the description to the message's index text; the return value is always null.
    */
   public String add(STL l, STLLevel level)
   {
      l.addIndexText(this.getDescription());
      return null;
   }

   /**
    * Writes only the content in a string representive.
    */
   protected abstract byte[] write(STL l);

   /**
    * Rebuilds a payload from bytes produced by write(); in the shown subclasses, byte arrays come
    * back unchanged, JSON is parsed, and the object-to-string variant returns a String rather than
    * the original object.
    */
   public abstract A read(byte content[]);

   /**
    * The shown subclasses return the name of an STLContentTypes constant.
    */
   public abstract String getType();

   public STLID getID()
   {
      return id;
   }

   /**
    * With ackCntWait 2, the first call returns 1 and the second returns 2 and clears the cache;
    * any further call returns a higher count without clearing anything.
    */
   public synchronized int ack()
   {
      ackCnt++;

      // all processors have acknowledged, the cached data is no longer needed
      if (ackCnt == ackCntWait)
      {
         this.clearCachedData();
      }

      return ackCnt;
   }

   public boolean isErrorCallBackContent()
   {
      return this.errorCallBackContent;
   }

   public void setErrorCallBackContent(boolean errorCallBackContent)
   {
      this.errorCallBackContent = errorCallBackContent;
   }

   public boolean handled()
   {
      return handled;
   }

   public void handled(boolean b)
   {
      handled = b;
   }

   public STLLevel levelUsed()
   {
      return levelUsed;
   }

   public boolean isLogOnCommit()
   {
      return logOnCommit;
   }

   /**
    * Only the first non-null level sticks; passing null leaves the field unset, so a later call
    * can still set it.
    */
   public void levelUsed(STLLevel levelUsed)
   {
      if (this.levelUsed==null)this.levelUsed = levelUsed;
   }
}
