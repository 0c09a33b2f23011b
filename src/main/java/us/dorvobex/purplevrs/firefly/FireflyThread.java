/*
 * Runs one Bluetooth serial connection to a single Firefly device on its own thread. run opens an
 * RFCOMM socket, sends "d", collects incoming bytes into a challenge string until
 * SonicAuthentication accepts it, writes back the computed response and keeps reading until the
 * link fails. Other threads write FireflyMessage bytes through sendMessage, and the ring runnable
 * repeats a flash every two seconds on a caller-supplied Handler until stopped. The scanner treats
 * the end of this thread as the end of the connection and starts a new one on a later scan.
 */
package us.dorvobex.purplevrs.firefly;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

import us.dorvobex.core.util.Logger;

public class FireflyThread extends Thread {
    private InputStream mInputStream;
    private OutputStream mOutputStream;
    private BluetoothDevice mDevice;
    private BluetoothSocket mSocket;
    /**
     * isRunning becomes true only after the streams are open; mStopRepeat is a one-shot request to
     * end the ring loop after its next flash.
     */
    private boolean isRunning = false, mConnected, mStopRepeat;
    private Handler mRingHandler;
    /**
     * Each tick sends a flash. After stopAfterRing it sends that last flash, skips rescheduling
     * and clears the flag, so a later startRing repeats again.
     */
    private Runnable doRing = new Runnable() {
        @Override
        public void run() {
            sendMessage(FireflyMessage.MESSAGE_FLASH);
            if (!mStopRepeat) {
                mRingHandler.postDelayed(doRing, 2000);
            } else {
                mStopRepeat = false;
            }
        }
    };

    public FireflyThread(BluetoothDevice mDevice) {
        // The thread is named after the MAC address, so each device's connection can be told apart
        // in thread dumps and logs.
        super("FireflyThread_" + mDevice.getAddress());
        this.mDevice = mDevice;
    }

    public void run() {
        try {
            this.mSocket = this.mDevice.createInsecureRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"));
            // Blocks until connected or failed; on failure the socket is closed and run returns,
            // so the thread dies and the scanner's next scan replaces it.
            this.mSocket.connect();
            this.mInputStream = this.mSocket.getInputStream();
            this.mOutputStream = this.mSocket.getOutputStream();
        }
        catch (IOException e) {
            e.printStackTrace();
            closeSocket();
            return;
        }
        Logger.INSTANCE.v("Firefly","Thread Live!");
        String tempString = "";
        int readCounter = 0;
        String readBuffer = "";
        byte[] rawBuf = new byte[16];
        boolean challengeAnswered = false;

        try {
            Logger.INSTANCE.d("Firefly","Start interaction with device: " + this.mDevice.getAddress() + " send \"d\" char. bytes: " + Arrays.toString("d".getBytes()));
            // A failed write is only logged; the read loop still starts and waits for data.
            this.mOutputStream.write("d".getBytes());
        } catch (IOException ioException3) {
            Logger.INSTANCE.v("Firefly","Failed to send preauth.");
            ioException3.printStackTrace();
        }
        Logger.INSTANCE.d("Firefly","start read challenge string from device: " + this.mDevice.getAddress());
        isRunning = true;
        while (isRunning) {
            try {
                // Reads at most 16 bytes per call, so a challenge may arrive across several reads
                // and is rebuilt in tempString.
                readCounter = this.mInputStream.read(rawBuf);
                readBuffer = new String(rawBuf, 0, readCounter);
                Logger.INSTANCE.d("FireflyRAWRX","RAW RX " + readBuffer.length() + " bytes = " + readBuffer);

                // After the challenge has been answered, incoming data is only logged
                if (!challengeAnswered) {
                    // Only a chunk that is exactly "e" is left out: reads "ab", "e", "cd" build
                    // "abcd", but a chunk "ed" is kept whole.
                    if (!readBuffer.equals("e")) {
                        tempString += readBuffer;
                    }
                    Logger.INSTANCE.d("FireflyRAWRX","Challenge is now " + tempString + " (" + tempString.length() + ")");
                    // Checked after every chunk, so the response goes out as soon as the
                    // accumulated text becomes valid.
                    if (SonicAuthentication.isValidChallenge(tempString)) {
                        Logger.INSTANCE.d("FireflyRAWRX","Challenge is valid now");

                        String generatedResponse = SonicAuthentication.generateResponse(tempString);
                        Logger.INSTANCE.d("FireflyRAWRX","Send generated response to device: " + this.mDevice.getAddress() + " generateResponse: " + generatedResponse);
                        this.mOutputStream.write(generatedResponse.getBytes());

                        tempString = "";
                        rawBuf = new byte[16];
                        readBuffer = "";
                        challengeAnswered = true;
                        continue;
                    } else if (tempString.length() > 16) {
                        Logger.INSTANCE.d("FireflyRAWRX","Connection with: " + this.mDevice.getAddress() + " Challenge is longer than needed");
                        rawBuf = new byte[16];
                        tempString = "";
                        isRunning = false;
                        continue;
                    } else {
                        Logger.INSTANCE.d("FireflyRAWRX","Connection with: " + this.mDevice.getAddress() + " Challenge is shorter than needed");
                        continue;
                    }
                }
                continue;
            } catch (IOException e) {
                Logger.INSTANCE.e("Firefly", "Connection with: " + this.mDevice.getAddress() + " Problem in Bluetooth thread RX routine.", e);
            }
            break;
        }
        closeSocket();
    }

    private void closeSocket() {
        try {
            if (this.mSocket != null) {
                this.mSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing until run has opened the output stream; write failures are printed and
     * swallowed, so callers see no error.
     */
    public void sendMessage(FireflyMessage it) {
        try {
            if (mOutputStream != null) {
                mOutputStream.write(it.getMessage());
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first handler passed is kept; later calls post to that one even when given another
     * handler.
     */
    public void startRing(Handler handler) {
        if (mRingHandler == null) {
            mRingHandler = handler;
        }
        mRingHandler.post(doRing);
    }

    /**
     * Cancels the pending tick without a final flash; does nothing if startRing was never called.
     */
    public void stopRing() {
        if (mRingHandler == null) {
            return;
        }
        try {
            mRingHandler.removeCallbacks(doRing);
        }
        catch (Exception e){

        }
    }

    /**
     * Reports the isRunning flag, which becomes true once the socket streams are open.
     */
    public boolean isConnected(){
        return isRunning;
    }

    public boolean isForDevice(BluetoothDevice iDevice) {
        return iDevice.getAddress().equals(mDevice.getAddress());
    }

    public void stopAfterRing() {
        mStopRepeat = true;
    }
}
