package unnamed;

import java.io.IOException;
import java.nio.file.FileSystem;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.apache.sshd.common.file.nativefs.NativeFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.ProcessShellCommandFactory;
import org.apache.sshd.sftp.server.SftpSubsystem;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

/**
 * An SSH server with SFTP and exec on 127.0.0.1, on the native file system,
 * for user "tester" with password "secret"; its files go in a temporary
 * folder, which is the user's home.
 */
class SftpServer implements AutoCloseable {

	final SshServer server = SshServer.setUpDefaultServer();

	final Path root;

	SftpServer() throws IOException {
		root = Files.createTempDirectory(Files.createDirectories(java.nio.file.Paths.get("target", "sftp")), "root").toRealPath();
		server.setHost("127.0.0.1");
		server.setPort(0);
		server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(root.resolveSibling(root.getFileName() + ".key")));
		server.setPasswordAuthenticator((user, password, session) -> "tester".equals(user) && "secret".equals(password));
		server.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory() {
			@Override
			public Command createSubsystem(ChannelSession channel) throws IOException {
				return new SftpSubsystem(channel, this) {
					@Override
					public void setFileSystem(FileSystem fileSystem) {
						super.setFileSystem(fileSystem);
						defaultDir = root;
					}
				};
			}
		}));
		server.setCommandFactory(new ProcessShellCommandFactory());
		server.setFileSystemFactory(new NativeFileSystemFactory());
		server.start();
	}

	SessionRecord record(String password) {
		SessionRecord record = new SessionRecord();
		record.setName("test server");
		record.setHost("127.0.0.1");
		record.setPort(server.getPort());
		record.setUserName("tester");
		record.setPassword(password);
		return record;
	}

	String path(String relative) {
		return root.resolve(relative).toString();
	}

	@Override
	public void close() throws IOException {
		server.stop(true);
	}
}
