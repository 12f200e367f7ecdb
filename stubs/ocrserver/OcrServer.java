/*
 * Serves one local text-recognition endpoint: the Base64 form field image goes to tesseract
 * through a temp file, and each non-blank output line becomes a words_result entry, else
 * error_code and error_msg are returned.
 */
package ocrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

/**
 * Stand-in for the OCR server (it can't be had): answers the OCR client's general text
 * recognition, a form with the picture in Base64 as "image", by handing the picture to Debian's
 * tesseract-ocr; each line of text it finds is one entry of words_result.
 */
public class OcrServer {

    /**
     * Serves on this machine's port until the server is stopped.
     */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        // Unlike the real service, no access token in the query is checked.
        server.createContext("/rest/2.0/ocr/v1/general_basic", OcrServer::recognize);
        server.start();
        return server;
    }

    private static void recognize(HttpExchange exchange) throws IOException {
        String image = null;
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : form.split("&")) {
            if (field.startsWith("image=")) {
                image = URLDecoder.decode(field.substring(6), StandardCharsets.UTF_8);
            }
        }
        JsonObject ret = new JsonObject();
        try {
            if (image == null) {
                throw new IOException("image is missing");
            }
            File picture = File.createTempFile("ocr", ".jpg");
            Files.write(picture.toPath(), Base64.getDecoder().decode(image));
            Process tesseract = new ProcessBuilder("tesseract", picture.getPath(), "stdout").redirectErrorStream(false).start();
            String text = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            tesseract.waitFor();
            Files.delete(picture.toPath());
            JsonArray words = new JsonArray();
            for (String line : text.split("\n")) {
                if (!line.trim().isEmpty()) {
                    JsonObject word = new JsonObject();
                    word.addProperty("words", line.trim());
                    words.add(word);
                }
            }
            ret.addProperty("words_result_num", words.size());
            ret.add("words_result", words);
        } catch (IOException | InterruptedException | IllegalArgumentException e) {
            ret.addProperty("error_code", 216200);
            ret.addProperty("error_msg", "recognition failed: " + e.getMessage());
        }
        byte[] answer = ret.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
