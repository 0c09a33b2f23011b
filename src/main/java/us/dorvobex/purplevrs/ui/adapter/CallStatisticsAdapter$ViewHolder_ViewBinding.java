/*
 * Connects each TextView field of a CallStatisticsAdapter.ViewHolder to the view with the matching
 * id inside one row, and later disconnects them. The constructor looks up every id under the row's
 * root view and stores the result on the holder. unbind then drops the holder reference and sets
 * every one of those fields back to null. The two steps run in that order, and unbind works only
 * once per instance.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class CallStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled in. It is null after unbind, which is how a second unbind
     * is detected.
     */
    private CallStatisticsAdapter.ViewHolder target;

    /**
     * Each lookup requires the id to exist under source and to be a TextView. Otherwise
     * ButterKnife fails with an error that quotes the field description passed as the third
     * argument, so a layout missing any of these ids fails when the row is bound rather than
     * later.
     */
    public CallStatisticsAdapter$ViewHolder_ViewBinding(CallStatisticsAdapter.ViewHolder target, View source) {
        this.target = target;
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
        target.modeRx = Utils.findRequiredViewAsType(source, R.id.mode_rx, "field 'modeRx'", TextView.class);
        target.modeTx = Utils.findRequiredViewAsType(source, R.id.mode_tx, "field 'modeTx'", TextView.class);
        target.maxBitrateRx = Utils.findRequiredViewAsType(source, R.id.max_bitrate_rx, "field 'maxBitrateRx'", TextView.class);
        target.maxBitrateTx = Utils.findRequiredViewAsType(source, R.id.max_bitrate_tx, "field 'maxBitrateTx'", TextView.class);
        target.targetBitrateRx = Utils.findRequiredViewAsType(source, R.id.target_bitrate_rx, "field 'targetBitrateRx'", TextView.class);
        target.targetBitrateTx = Utils.findRequiredViewAsType(source, R.id.target_bitrate_tx, "field 'targetBitrateTx'", TextView.class);
        target.currentBitrateRx = Utils.findRequiredViewAsType(source, R.id.current_bitrate_rx, "field 'currentBitrateRx'", TextView.class);
        target.currentBitrateTx = Utils.findRequiredViewAsType(source, R.id.current_bitrate_tx, "field 'currentBitrateTx'", TextView.class);
        target.frameRateRx = Utils.findRequiredViewAsType(source, R.id.frame_rate_rx, "field 'frameRateRx'", TextView.class);
        target.frameRateTx = Utils.findRequiredViewAsType(source, R.id.frame_rate_tx, "field 'frameRateTx'", TextView.class);
        target.fastUpdatesRx = Utils.findRequiredViewAsType(source, R.id.fast_updates_rx, "field 'fastUpdatesRx'", TextView.class);
        target.fastUpdatesTx = Utils.findRequiredViewAsType(source, R.id.fast_updates_tx, "field 'fastUpdatesTx'", TextView.class);
        // The field is named packetLost while the id is packets_lost. The pairing follows the id,
        // so renaming either side in the layout or in the holder needs the other changed to match.
        target.packetLostRx = Utils.findRequiredViewAsType(source, R.id.packets_lost_rx, "field 'packetLostRx'", TextView.class);
        target.packetLostTx = Utils.findRequiredViewAsType(source, R.id.packets_lost_tx, "field 'packetLostTx'", TextView.class);
        target.totPacketsRx = Utils.findRequiredViewAsType(source, R.id.tot_packets_rx, "field 'totPacketsRx'", TextView.class);
        target.totPacketsTx = Utils.findRequiredViewAsType(source, R.id.tot_packets_tx, "field 'totPacketsTx'", TextView.class);
        target.totLostPercentRx = Utils.findRequiredViewAsType(source, R.id.tot_lost_percent_rx, "field 'totLostPercentRx'", TextView.class);
        target.totLostPercentTx = Utils.findRequiredViewAsType(source, R.id.tot_lost_percent_tx, "field 'totLostPercentTx'", TextView.class);
        target.lastLostPercentRx = Utils.findRequiredViewAsType(source, R.id.last_lost_percent_rx, "field 'lastLostPercentRx'", TextView.class);
        target.lastLostPercentTx = Utils.findRequiredViewAsType(source, R.id.last_lost_percent_tx, "field 'lastLostPercentTx'", TextView.class);
        target.rttMsRx = Utils.findRequiredViewAsType(source, R.id.rtt_ms_rx, "field 'rttMsRx'", TextView.class);
        target.rttMsTx = Utils.findRequiredViewAsType(source, R.id.rtt_ms_tx, "field 'rttMsTx'", TextView.class);
        target.jitterRx = Utils.findRequiredViewAsType(source, R.id.jitter_rx, "field 'jitterRx'", TextView.class);
        target.jitterTx = Utils.findRequiredViewAsType(source, R.id.jitter_tx, "field 'jitterTx'", TextView.class);
        target.encryptionRx = Utils.findRequiredViewAsType(source, R.id.encryption_rx, "field 'encryptionRx'", TextView.class);
        target.encryptionTx = Utils.findRequiredViewAsType(source, R.id.encryption_tx, "field 'encryptionTx'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the shared reference can be cleared first while the holder's fields
        // are still reachable for nulling.
        CallStatisticsAdapter.ViewHolder target = this.target;
        // A repeat call finds null here and throws, so each binding instance can unbind at most
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // These are lateinit properties in Kotlin, so once nulled here any later read of them from
        // the holder throws instead of returning a stale view.
        target.headerTitle = null;
        target.modeRx = null;
        target.modeTx = null;
        target.maxBitrateRx = null;
        target.maxBitrateTx = null;
        target.targetBitrateRx = null;
        target.targetBitrateTx = null;
        target.currentBitrateRx = null;
        target.currentBitrateTx = null;
        target.frameRateRx = null;
        target.frameRateTx = null;
        target.fastUpdatesRx = null;
        target.fastUpdatesTx = null;
        target.packetLostRx = null;
        target.packetLostTx = null;
        target.totPacketsRx = null;
        target.totPacketsTx = null;
        target.totLostPercentRx = null;
        target.totLostPercentTx = null;
        target.lastLostPercentRx = null;
        target.lastLostPercentTx = null;
        target.rttMsRx = null;
        target.rttMsTx = null;
        target.jitterRx = null;
        target.jitterTx = null;
        target.encryptionRx = null;
        target.encryptionTx = null;
    }
}
