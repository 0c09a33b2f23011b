/*
 * Shows per-channel call statistics as RecyclerView rows, one row per CallChannelStatisticItem.
 * onCreateViewHolder inflates the row layout, and the ViewHolder's init binds its TextViews
 * through ButterKnife. onBindViewHolder fetches the item at a position, and ViewHolder.bind writes
 * each receive and transmit value into its paired Rx and Tx views. setData only swaps the list
 * reference and calls no notify method, so the rows on screen change only once the adapter is
 * notified.
 */
package us.dorvobex.purplevrs.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.CallChannelStatisticItem
import us.dorvobex.sdk.api.APIValue

class CallStatisticsAdapter : RecyclerView.Adapter<CallStatisticsAdapter.ViewHolder>() {
    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called. getItemCount
     * also treats null as zero rows.
     */
    private var data: List<CallChannelStatisticItem>? = ArrayList()

    /**
     * Holds the 27 TextViews of one row: a header plus thirteen Rx/Tx pairs.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Every lateinit field here is filled by ButterKnife.bind in init. Reading one before that
        // throws.
        @BindView(R.id.header_title)
        lateinit var headerTitle: TextView

        @BindView(R.id.mode_rx)
        lateinit var modeRx: TextView

        @BindView(R.id.mode_tx)
        lateinit var modeTx: TextView

        @BindView(R.id.max_bitrate_rx)
        lateinit var maxBitrateRx: TextView

        @BindView(R.id.max_bitrate_tx)
        lateinit var maxBitrateTx: TextView

        @BindView(R.id.target_bitrate_rx)
        lateinit var targetBitrateRx: TextView

        @BindView(R.id.target_bitrate_tx)
        lateinit var targetBitrateTx: TextView

        @BindView(R.id.current_bitrate_rx)
        lateinit var currentBitrateRx: TextView

        @BindView(R.id.current_bitrate_tx)
        lateinit var currentBitrateTx: TextView

        @BindView(R.id.frame_rate_rx)
        lateinit var frameRateRx: TextView

        @BindView(R.id.frame_rate_tx)
        lateinit var frameRateTx: TextView

        @BindView(R.id.fast_updates_rx)
        lateinit var fastUpdatesRx: TextView

        @BindView(R.id.fast_updates_tx)
        lateinit var fastUpdatesTx: TextView

        @BindView(R.id.packets_lost_rx)
        lateinit var packetLostRx: TextView

        @BindView(R.id.packets_lost_tx)
        lateinit var packetLostTx: TextView

        @BindView(R.id.tot_packets_rx)
        lateinit var totPacketsRx: TextView

        @BindView(R.id.tot_packets_tx)
        lateinit var totPacketsTx: TextView

        @BindView(R.id.tot_lost_percent_rx)
        lateinit var totLostPercentRx: TextView

        @BindView(R.id.tot_lost_percent_tx)
        lateinit var totLostPercentTx: TextView

        @BindView(R.id.last_lost_percent_rx)
        lateinit var lastLostPercentRx: TextView

        @BindView(R.id.last_lost_percent_tx)
        lateinit var lastLostPercentTx: TextView

        @BindView(R.id.rtt_ms_rx)
        lateinit var rttMsRx: TextView

        @BindView(R.id.rtt_ms_tx)
        lateinit var rttMsTx: TextView

        @BindView(R.id.jitter_rx)
        lateinit var jitterRx: TextView

        @BindView(R.id.jitter_tx)
        lateinit var jitterTx: TextView

        @BindView(R.id.encryption_rx)
        lateinit var encryptionRx: TextView

        @BindView(R.id.encryption_tx)
        lateinit var encryptionTx: TextView

        // Runs when onCreateViewHolder builds the holder, so all fields are set before any bind
        // call. The returned Unbinder is not kept.
        init {
            ButterKnife.bind(this, itemView)
        }

        // Numeric values are shown with toString and no unit or formatting, so a value of 12
        // appears as "12". Every view is overwritten, so a recycled row keeps nothing from its
        // previous item.
        fun bind(item: CallChannelStatisticItem) {
            headerTitle.text = item.title
            modeRx.text = item.rxPayload
            modeTx.text = item.txPayload
            maxBitrateRx.text = item.rxMaxRate.toString()
            maxBitrateTx.text = item.txMaxRate.toString()
            targetBitrateRx.text = item.rxTargetRate.toString()
            targetBitrateTx.text = item.txTargetRate.toString()
            currentBitrateRx.text = item.rxBitrate.toString()
            currentBitrateTx.text = item.txBitrate.toString()
            frameRateRx.text = item.rxFrameRate.toString()
            frameRateTx.text = item.txFrameRate.toString()
            fastUpdatesRx.text = item.rxResyncRequests.toString()
            fastUpdatesTx.text = item.txResyncRequests.toString()
            totPacketsRx.text = item.rxPacketCount.toString()
            totPacketsTx.text = item.txPacketCount.toString()
            // The packets-lost views show the running totals (rxTotPacketsLost/txTotPacketsLost),
            // not the last-interval counts.
            packetLostRx.text = item.rxTotPacketsLost.toString()
            packetLostTx.text = item.txTotPacketsLost.toString()
            totLostPercentRx.text = item.rxTotPcktLstPrcnt.toString()
            totLostPercentTx.text = item.txTotPcktLstPrcnt.toString()
            lastLostPercentRx.text = item.rxLastPcktLstPrcnt.toString()
            lastLostPercentTx.text = item.txLastPcktLstPrcnt.toString()
            rttMsRx.text = item.rxRoundTripTime.toString()
            rttMsTx.text = item.txRoundTripTime.toString()
            jitterRx.text = item.rxJitter.toString()
            jitterTx.text = item.txJitter.toString()

            // Types with value 0 are never shown; an unmatched type leaves the field empty
            val rxType = APIValue.SIP_MEDIA_ENCRYPTION_TYPE.values()
                    .filter { it.value() != 0 }
                    .find { it.value() == item.rxEncryptionType.toInt() }

            // The text shown is the enum constant's declared name, not a display label. find
            // returns the first match in declaration order, so if two nonzero constants share a
            // value, the earlier one is shown.
            encryptionRx.text = rxType?.name ?: ""

            // The transmit side uses the same lookup as receive, including skipping zero-valued
            // constants.
            val txType = APIValue.SIP_MEDIA_ENCRYPTION_TYPE.values()
                    .filter { it.value() != 0 }
                    .find { it.value() == item.txEncryptionType.toInt() }

            encryptionTx.text = txType?.name ?: ""
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
     * gives the inflated root its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_call_statistics, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * A null list is treated as zero rows.
     */
    override fun getItemCount(): Int {
        return if (data == null) 0 else data!!.size
    }


    /**
     * The list is stored as given rather than copied here, and the old list is dropped.
     */
    fun setData(newData: List<CallChannelStatisticItem>) {
        this.data = newData
    }

    /**
     * position must be within 0 until getItemCount, or the list lookup throws. The !! throws if
     * data was set to null.
     */
    fun getItem(position: Int): CallChannelStatisticItem {
        return data!![position]
    }
}
