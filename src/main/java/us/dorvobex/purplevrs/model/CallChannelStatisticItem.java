package us.dorvobex.purplevrs.model;

/**
 * Plain holder for one snapshot of per-call media statistics. It has one set of fields for the
 * receive stream and a mirrored set for the transmit stream. Setters store values exactly as
 * given, with no range checks, and no field is computed from another.
 */
public class CallChannelStatisticItem {

    /**
     * Display label for the snapshot; stays null until setTitle is called.
     */
    private String title;
    // Current codec name for which payload is of RX stream.
    private String rxPayload;
    // Indicates Rx Compression strategy:
    // 0 - compression is disabled,
    // 1 - controlled by Far End Peer,
    // 2 - controlled by Near End Peer.
    private long rxCompressionMode;
    // Rx stream Id value associated with stats data, value 0 means no active call.
    private long rxStreamId;
    // Maximum uplink data rate in bps allowed on rx stream
    private long rxMaxRate;
    // Current maximum requested uplink data rate in bps.
    private long rxTargetRate;
    // Total uplink data rate consumed.
    private long rxBitrate;
    // Total received incoming packet count.
    private long rxPacketCount;
    // Total packets which are missed in receive stream.
    private long rxTotPacketsLost;
    // Percentage of total packet loss on rx stream.
    private double rxTotPcktLstPrcnt;
    // Last received packet loss in percentage.
    private double rxLastPcktLstPrcnt;
    // Packet jitter in receive stream in milliseconds.
    private long rxJitter;
    // Frame rate in fps.
    private long rxFrameRate;
    // Width of rx frame in pixels.
    private long rxFrameWidth;
    // Height of rx frame in pixels.
    private long rxFrameHeight;
    // Measure of bad frame received due to packet loss.
    private long rxResyncRequests;
    // Round trip time in milliseconds for rx stream.
    private long rxRoundTripTime;

    // Total NACK request packets sent to Far End Peer.
    private long rxTotNACKReqPackets;
    // Total NACK response packet received from Far End Peer.
    private long rxTotNACKRspPackets;
    // Total NACK response octets received from Far End Peer.
    private long rxTotNACKRspOctets;
    // Encryption type being used for rx stream data.
    // AES_CM_128_HMAC_SHA1_32 = 1,
    // AES_CM_128_HMAC_SHA1_80 = 2,
    // AES_256_CM_HMAC_SHA1_32 = 3,
    // AES_256_CM_HMAC_SHA1_80 = 4
    private long rxEncryptionType;

    // Current codec name for which payload is of TX stream.
    private String txPayload;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRxPayload() {
        return rxPayload;
    }

    public void setRxPayload(String rxPayload) {
        this.rxPayload = rxPayload;
    }

    public long getRxCompressionMode() {
        return rxCompressionMode;
    }

    /**
     * Stored as a raw code. Values outside 0 to 2 are kept unchanged, so readers must cope with
     * codes the list above does not name.
     */
    public void setRxCompressionMode(long rxCompressionMode) {
        this.rxCompressionMode = rxCompressionMode;
    }

    public long getRxStreamId() {
        return rxStreamId;
    }

    /**
     * Every numeric field defaults to zero, so an item that was never filled reads as having no
     * active call.
     */
    public void setRxStreamId(long rxStreamId) {
        this.rxStreamId = rxStreamId;
    }

    public long getRxMaxRate() {
        return rxMaxRate;
    }

    public void setRxMaxRate(long rxMaxRate) {
        this.rxMaxRate = rxMaxRate;
    }

    public long getRxTargetRate() {
        return rxTargetRate;
    }

    public void setRxTargetRate(long rxTargetRate) {
        this.rxTargetRate = rxTargetRate;
    }

    public long getRxBitrate() {
        return rxBitrate;
    }

    public void setRxBitrate(long rxBitrate) {
        this.rxBitrate = rxBitrate;
    }

    public long getRxPacketCount() {
        return rxPacketCount;
    }

    /**
     * Setting the count does not update rxTotPacketsLost or rxTotPcktLstPrcnt. Callers must set
     * all three from the same sample or they will disagree.
     */
    public void setRxPacketCount(long rxPacketCount) {
        this.rxPacketCount = rxPacketCount;
    }

    public long getRxTotPacketsLost() {
        return rxTotPacketsLost;
    }

    public void setRxTotPacketsLost(long rxTotPacketsLost) {
        this.rxTotPacketsLost = rxTotPacketsLost;
    }

    public double getRxTotPcktLstPrcnt() {
        return rxTotPcktLstPrcnt;
    }

    /**
     * Kept as a percentage, not a fraction, so 2.5 means 2.5 percent rather than 0.025.
     */
    public void setRxTotPcktLstPrcnt(double rxTotPcktLstPrcnt) {
        this.rxTotPcktLstPrcnt = rxTotPcktLstPrcnt;
    }

    public double getRxLastPcktLstPrcnt() {
        return rxLastPcktLstPrcnt;
    }

    /**
     * Held apart from the running total, so a single bad interval can show a high value here while
     * the total stays low.
     */
    public void setRxLastPcktLstPrcnt(double rxLastPcktLstPrcnt) {
        this.rxLastPcktLstPrcnt = rxLastPcktLstPrcnt;
    }

    public long getRxJitter() {
        return rxJitter;
    }

    public void setRxJitter(long rxJitter) {
        this.rxJitter = rxJitter;
    }

    public long getRxFrameRate() {
        return rxFrameRate;
    }

    public void setRxFrameRate(long rxFrameRate) {
        this.rxFrameRate = rxFrameRate;
    }

    public long getRxFrameWidth() {
        return rxFrameWidth;
    }

    /**
     * Width and height are set by separate calls. Between the two calls the item can hold one
     * dimension from a new frame and one from an old frame.
     */
    public void setRxFrameWidth(long rxFrameWidth) {
        this.rxFrameWidth = rxFrameWidth;
    }

    public long getRxFrameHeight() {
        return rxFrameHeight;
    }

    public void setRxFrameHeight(long rxFrameHeight) {
        this.rxFrameHeight = rxFrameHeight;
    }

    public long getRxResyncRequests() {
        return rxResyncRequests;
    }

    public void setRxResyncRequests(long rxResyncRequests) {
        this.rxResyncRequests = rxResyncRequests;
    }

    public long getRxRoundTripTime() {
        return rxRoundTripTime;
    }

    public void setRxRoundTripTime(long rxRoundTripTime) {
        this.rxRoundTripTime = rxRoundTripTime;
    }

    public long getRxTotNACKReqPackets() {
        return rxTotNACKReqPackets;
    }

    public void setRxTotNACKReqPackets(long rxTotNACKReqPackets) {
        this.rxTotNACKReqPackets = rxTotNACKReqPackets;
    }

    public long getRxTotNACKRspPackets() {
        return rxTotNACKRspPackets;
    }

    public void setRxTotNACKRspPackets(long rxTotNACKRspPackets) {
        this.rxTotNACKRspPackets = rxTotNACKRspPackets;
    }

    public long getRxTotNACKRspOctets() {
        return rxTotNACKRspOctets;
    }

    public void setRxTotNACKRspOctets(long rxTotNACKRspOctets) {
        this.rxTotNACKRspOctets = rxTotNACKRspOctets;
    }

    public long getRxEncryptionType() {
        return rxEncryptionType;
    }

    /**
     * Stored unchecked. Zero is not in the listed mapping and is also the default, so it can mean
     * the value was never set.
     */
    public void setRxEncryptionType(long rxEncryptionType) {
        this.rxEncryptionType = rxEncryptionType;
    }

    public String getTxPayload() {
        return txPayload;
    }

    public void setTxPayload(String txPayload) {
        this.txPayload = txPayload;
    }

    /**
     * The tx fields are declared after all accessors, at the end of the class. Java allows methods
     * to use fields declared later.
     */
    public long getTxCompressionMode() {
        return txCompressionMode;
    }

    /**
     * Same code space as rxCompressionMode, and likewise stored without checks.
     */
    public void setTxCompressionMode(long txCompressionMode) {
        this.txCompressionMode = txCompressionMode;
    }

    public long getTxStreamId() {
        return txStreamId;
    }

    /**
     * Zero means no active call, as on the rx side. The rx and tx ids are stored separately, and
     * nothing ties them together.
     */
    public void setTxStreamId(long txStreamId) {
        this.txStreamId = txStreamId;
    }

    public long getTxMaxRate() {
        return txMaxRate;
    }

    public void setTxMaxRate(long txMaxRate) {
        this.txMaxRate = txMaxRate;
    }

    public long getTxTargetRate() {
        return txTargetRate;
    }

    public void setTxTargetRate(long txTargetRate) {
        this.txTargetRate = txTargetRate;
    }

    public long getTxBitrate() {
        return txBitrate;
    }

    public void setTxBitrate(long txBitrate) {
        this.txBitrate = txBitrate;
    }

    public long getTxPacketCount() {
        return txPacketCount;
    }

    public void setTxPacketCount(long txPacketCount) {
        this.txPacketCount = txPacketCount;
    }

    public long getTxTotPacketsLost() {
        return txTotPacketsLost;
    }

    public void setTxTotPacketsLost(long txTotPacketsLost) {
        this.txTotPacketsLost = txTotPacketsLost;
    }

    public double getTxTotPcktLstPrcnt() {
        return txTotPcktLstPrcnt;
    }

    public void setTxTotPcktLstPrcnt(double txTotPcktLstPrcnt) {
        this.txTotPcktLstPrcnt = txTotPcktLstPrcnt;
    }

    public double getTxLastPcktLstPrcnt() {
        return txLastPcktLstPrcnt;
    }

    public void setTxLastPcktLstPrcnt(double txLastPcktLstPrcnt) {
        this.txLastPcktLstPrcnt = txLastPcktLstPrcnt;
    }

    public long getTxJitter() {
        return txJitter;
    }

    public void setTxJitter(long txJitter) {
        this.txJitter = txJitter;
    }

    public long getTxFrameRate() {
        return txFrameRate;
    }

    public void setTxFrameRate(long txFrameRate) {
        this.txFrameRate = txFrameRate;
    }

    public long getTxFrameWidth() {
        return txFrameWidth;
    }

    /**
     * Set independently of txFrameHeight, with the same mixed-frame window as on the rx side.
     */
    public void setTxFrameWidth(long txFrameWidth) {
        this.txFrameWidth = txFrameWidth;
    }

    public long getTxFrameHeight() {
        return txFrameHeight;
    }

    public void setTxFrameHeight(long txFrameHeight) {
        this.txFrameHeight = txFrameHeight;
    }

    public long getTxResyncRequests() {
        return txResyncRequests;
    }

    public void setTxResyncRequests(long txResyncRequests) {
        this.txResyncRequests = txResyncRequests;
    }

    public long getTxRoundTripTime() {
        return txRoundTripTime;
    }

    public void setTxRoundTripTime(long txRoundTripTime) {
        this.txRoundTripTime = txRoundTripTime;
    }

    public long getTxTotNACKReqPackets() {
        return txTotNACKReqPackets;
    }

    public void setTxTotNACKReqPackets(long txTotNACKReqPackets) {
        this.txTotNACKReqPackets = txTotNACKReqPackets;
    }

    public long getTxTotNACKRspPackets() {
        return txTotNACKRspPackets;
    }

    public void setTxTotNACKRspPackets(long txTotNACKRspPackets) {
        this.txTotNACKRspPackets = txTotNACKRspPackets;
    }

    public long getTxTotNACKRspOctets() {
        return txTotNACKRspOctets;
    }

    public void setTxTotNACKRspOctets(long txTotNACKRspOctets) {
        this.txTotNACKRspOctets = txTotNACKRspOctets;
    }

    public long getTxEncryptionType() {
        return txEncryptionType;
    }

    /**
     * Same code space as rxEncryptionType. Zero is the default and is not a listed type.
     */
    public void setTxEncryptionType(long txEncryptionType) {
        this.txEncryptionType = txEncryptionType;
    }

    // Indicates Tx Compression strategy:
    // 0 - compression is disabled,
    // 1 - controlled by Far End Peer,
    // 2 - controlled by Near End Peer.
    private long txCompressionMode;
    // Tx stream Id value associated with stats data, value 0 means no active call.
    private long txStreamId;
    // Maximum uplink data rate in bps allowed on tx stream.
    private long txMaxRate;
    // Current maximum requested uplink data rate in bps.
    private long txTargetRate;
    // Total downlink data rate consumed.
    private long txBitrate;
    // Total transmitted packet count.
    private long txPacketCount;
    // Total packets which are missed in tx stream.
    private long txTotPacketsLost;
    // Percentage of total packet loss on tx stream.
    private double txTotPcktLstPrcnt;
    // Last received packet loss in percentage.
    private double txLastPcktLstPrcnt;
    // Packet jitter in tx stream in milliseconds.
    private long txJitter;
    // Frame rate in fps.
    private long txFrameRate;
    // Width of tx frame in pixels.
    private long txFrameWidth;
    // Height of tx frame in pixels.
    private long txFrameHeight;
    // Measure of bad frame transmitted due to packet loss.
    private long txResyncRequests;
    // Round trip time in milliseconds for tx stream.
    private long txRoundTripTime;
    // Total NACK request packets received from Far End Peer.
    private long txTotNACKReqPackets;
    // Total NACK response packet sent to Far End Peer.
    private long txTotNACKRspPackets;
    // Total NACK response octets sent to Far End Peer.
    private long txTotNACKRspOctets;
    // Encryption type being used for tx stream data.
    // AES_CM_128_HMAC_SHA1_32 = 1,
    // AES_CM_128_HMAC_SHA1_80 = 2,
    // AES_256_CM_HMAC_SHA1_32 = 3,
    // AES_256_CM_HMAC_SHA1_80 = 4
    private long txEncryptionType;
}
