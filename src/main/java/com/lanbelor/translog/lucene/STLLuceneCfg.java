package com.lanbelor.translog.lucene;

/**
 * Settings of the Lucene index processor, as LuceneIndexProcessorCfg reads them. The processor
 * itself is not part of this product.
 */
public class STLLuceneCfg
{
  private String indexDir;
  private boolean useCommitThread;
  private int commitMillis;
  private int noCommitMillis;
  private int segmentCloseDelay;
  private String segmentCreation;
  private int bufferFileSizeMB;
  private int maxConcurrentBufferWriters;

  public STLLuceneCfg(String indexDir, boolean useCommitThread, int commitMillis, int noCommitMillis, int segmentCloseDelay,
      String segmentCreation, int bufferFileSizeMB, int maxConcurrentBufferWriters)
  {
    this.indexDir = indexDir;
    this.useCommitThread = useCommitThread;
    this.commitMillis = commitMillis;
    this.noCommitMillis = noCommitMillis;
    this.segmentCloseDelay = segmentCloseDelay;
    this.segmentCreation = segmentCreation;
    this.bufferFileSizeMB = bufferFileSizeMB;
    this.maxConcurrentBufferWriters = maxConcurrentBufferWriters;
  }
}
