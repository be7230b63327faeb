/*
 * Stand-in for the Instagram tag-media API that FeedActivity reads, which can't be had here: a
 * small HTTP server on loopback answering GET /v1/tags/{tag}/media/recent (any access_token) from
 * a posts file that it reads again on each request. The file holds one media object per line,
 * newest first, each starting with its "id"; thumbnail urls in it are relative to this server,
 * which serves a solid-colour image for them.
 * Start: java -cp target/classes instagram.TagMediaServer <port> <posts file>
 */
package instagram;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class TagMediaServer {
	/** Posts on one page. */
	public static final int PAGE_SIZE = 3;
	private static final Pattern ID = Pattern.compile("^\\{\\s*\"id\"\\s*:\\s*\"([^\"]*)\"");
	private static final Pattern MAX_TAG_ID = Pattern.compile("(?:^|&)max_tag_id=([^&]*)");

	private final HttpServer server;
	private final File posts;

	public TagMediaServer(int port, File posts) throws IOException {
		this.posts = posts;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/v1/tags/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				if (exchange.getRequestURI().getPath().endsWith("/media/recent"))
					send(exchange, "application/json", page(exchange).getBytes(StandardCharsets.UTF_8));
				else
					send(exchange, "text/plain", null);
			}
		});
		BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 64; x++)
			for (int y = 0; y < 64; y++)
				image.setRGB(x, y, 0x1976D2);
		final ByteArrayOutputStream thumbnail = new ByteArrayOutputStream();
		ImageIO.write(image, "png", thumbnail);
		server.createContext("/thumbnails/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				send(exchange, "image/png", thumbnail.toByteArray());
			}
		});
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The page that starts after the post named by max_tag_id, or the first page without it. */
	private String page(HttpExchange exchange) throws IOException {
		List<String> lines = new ArrayList<String>();
		for (String line : Files.readAllLines(posts.toPath(), StandardCharsets.UTF_8))
			if (!line.trim().isEmpty())
				lines.add(line.trim());
		String query = exchange.getRequestURI().getRawQuery();
		Matcher max = MAX_TAG_ID.matcher(query == null ? "" : query);
		String lastId = max.find() ? max.group(1) : null;
		int start = 0;
		if (lastId != null) {
			start = lines.size();
			for (int i = 0; i < lines.size(); i++)
				if (lastId.equals(id(lines.get(i))))
					start = i + 1;
		}
		String base = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + getPort();
		StringBuilder data = new StringBuilder();
		for (int i = start; i < Math.min(start + PAGE_SIZE, lines.size()); i++) {
			data.append(data.length() == 0 ? "" : ",").append(lines.get(i).replace("\"url\":\"/", "\"url\":\"" + base + "/"));
			lastId = id(lines.get(i));
		}
		// Like the API, the last page's pagination has no next_url.
		String next = start + PAGE_SIZE < lines.size()
				? "\"next_url\":\"" + base + exchange.getRequestURI().getPath() + "?max_tag_id=" + lastId + "\"" : "";
		return "{\"pagination\":{" + next + "},\"data\":[" + data + "]}";
	}

	private static String id(String line) {
		Matcher id = ID.matcher(line);
		return id.find() ? id.group(1) : null;
	}

	private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		if (body != null) {
			OutputStream out = exchange.getResponseBody();
			out.write(body);
		}
		exchange.close();
	}

	public static void main(String[] args) throws IOException {
		TagMediaServer server = new TagMediaServer(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("Instagram stand-in on http://127.0.0.1:" + server.getPort() + "/v1/tags/ajaydevgan/media/recent");
	}
}
