package com.bratetra.galnenia.tianquan;

import org.jetbrains.annotations.NotNull;

import com.arthenica.mobileffmpeg.FFmpeg;

public final class FfmpegAudioPadder {
    @NotNull
    public static final FfmpegAudioPadder INSTANCE = new FfmpegAudioPadder();

    /**
     * 处理FFmpeg执行结果
     * @param listener 监听器
     * @param outputFilePath 输出文件路径
     * @param executionId 执行ID
     * @param returnCode 返回码
     */
    public static final void handleResult(AudioPadListener listener, String outputFilePath, long executionId, int returnCode) {
        // Only return code 0 is success. Any other code is reported with its value in the message.
        if (returnCode == 0) {
            listener.onSuccess(outputFilePath);
        } else {
            listener.onError("Error: FFmpeg failed with return code " + returnCode);
        }
    }

    /**
     * 使用FFmpeg处理音频文件，补齐缺失的声音段落
     * @param inputFilePath 音频文件路径
     * @param outputFilePath 输出文件路径
     * @param totalDuration 音频总长度（秒）
     * @param listener 监听器
     */
    public final void padAudio(@NotNull String inputFilePath,
                               @NotNull String outputFilePath,
                               int totalDuration,
                               @NotNull AudioPadListener listener) {
        // apad appends silence to the input without end, and -t cuts the output at totalDuration
        // seconds. For example, a 42 s input with totalDuration 60 gains 18 s of silence, and a
        // longer input is truncated. The filter forces a re-encode, here to AAC.
        String[] cmd = new String[]{
                "-i", inputFilePath,
                "-filter_complex", "[0]apad[aout]",
                "-map", "[aout]",
                "-t", String.valueOf(totalDuration),
                "-c:a", "aac",
                outputFilePath
        };

        FFmpeg.executeAsync(cmd, (executionId, returnCode) -> handleResult(listener, outputFilePath, executionId, returnCode));
    }

    /**
     * 音频处理结果监听器接口
     */
    public interface AudioPadListener {
        /**
         * 处理成功回调
         * @param outputPath 输出文件路径
         */
        void onSuccess(@NotNull String outputPath);

        /**
         * 处理错误回调
         * @param errorMessage 错误信息
         */
        void onError(@NotNull String errorMessage);
    }
}
