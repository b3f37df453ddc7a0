/*
 * Supplies Lucene index processor settings: a lazily cached discard flag, a deflater level read on
 * each call with default 9, and an STLLuceneCfg built once from eight attributes.
 */
package com.lanbelor.translog.log.cfg;

import com.lanbelor.translog.lucene.STLLuceneCfg;

import java.io.File;

public class LuceneIndexProcessorCfg extends ProcessorCfg
{
  private static final long serialVersionUID = -8058368999338321899L;
  
  /**
   * Transient, so it comes back null after deserialization and luceneCfg() rebuilds it from the
   * attributes.
   */
  private transient STLLuceneCfg luceneCfg = null;
  private Boolean discardMetadataIfNothingLogged = null;

  
  public boolean discardMetadataIfNothingLogged()
  {
    if (discardMetadataIfNothingLogged == null)
      discardMetadataIfNothingLogged = getAttrValBool("discardMetadataIfNothingLogged", false);
    return discardMetadataIfNothingLogged;    
  }
  
  
  public STLLuceneCfg luceneCfg() throws Exception
  {
    if (luceneCfg == null)
    {
      // Argument order must match the STLLuceneCfg constructor; the index directory defaults to
      // STL/LuceneDefault joined with the platform separator.
      luceneCfg = new STLLuceneCfg(
            getAttrVal("indexDir", "STL" + File.separatorChar + "LuceneDefault"),
            getAttrValBool("useCommitThread", true),
            getAttrValInt("commitMillis", 300),
            getAttrValInt("noCommitMillis", 5000),
            getAttrValInt("segmentCloseDelay", 500),
            getAttrVal("segmentCreation", "day;1;yyyy.MM.dd"),
            getAttrValInt("bufferFileSizeMB", 100),
            getAttrValInt("maxConcurrentBufferWriters", 1000)
            );
    }
    return luceneCfg;
  }
  
  public int deflaterLevel()
  {
    return getAttrValInt("deflaterLevel", 9);
  }

}
