/*
 * Integration tests that drive the image, second-image, video, attachment, workflow-record and
 * house-model endpoints over HTTP, then check the result in three places: database rows through
 * jdbc, files on the FTP server through FTPTools, and local folders given by the injected paths.
 * Most tests sign in, take fresh ids from uid() so rows from other runs never match, upload
 * through the multipart helper and then query by those ids. A stored file's FTP folder depends on
 * its row's createTime, so month() can only run after the upload has created that row. png()
 * supplies repeatable image bytes, and unzip() turns a downloaded archive into a name-to-bytes
 * map.
 */
package com.evrirel.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranolor.nfgl.ApiTestBase;
import com.evrirel.utils.service.impl.FTPTools;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;

/** Images, videos and attachments on the FTP server, workflow records, house model data. */
class FilesMediaJobsTest extends ApiTestBase {
    /**
     * Only the last segment of this path is used, as the root folder name expected inside
     * downloaded zips.
     */
    @Value("${cacheHomepath}")
    String homepath;
    /**
     * Local folder where the list2 call is expected to leave a cached copy of an image.
     */
    @Value("${cacheImagePath2}")
    String cacheImagePath2;
    /**
     * Joined directly with a video's vpath, this gives the local copy the video endpoints write
     * and remove.
     */
    @Value("${rootPath}")
    String rootPath;
    /**
     * Prefix expected in front of vpath in the src field of video responses.
     */
    @Value("${videoFileResourcePath}")
    String videoFileResourcePath;

    /** A PNG of side x side random pixels (700 gives more than 1 MB). */
    private static byte[] png(int side) throws IOException {
        BufferedImage img = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        // Seeding with side makes each size produce the same bytes on every run.
        Random r = new Random(side);
        for (int x = 0; x < side; x++) {
            for (int y = 0; y < side; y++) {
                // The pixels are random noise, which PNG cannot compress much: 700 × 700 pixels at
                // 3 bytes each is about 1.47 MB raw, so the file stays above 1 MB.
                img.setRGB(x, y, r.nextInt());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The file's bytes read back from the FTP server, or null. */
    private static byte[] ftp(String path) throws IOException {
        // The null check lets tests assert that a deleted file is gone with assertNull instead of
        // handling a stream.
        InputStream in = FTPTools.downloadFtpFile(path);
        return in == null ? null : in.readAllBytes();
    }

    /** "yyyy/m/" of the row's createTime, the month folder the controllers store under. */
    private String month(String table, String key, String id) {
        // %c gives the month without a leading zero, so month 3 yields "3/" rather than "03/".
        // queryForObject fails if the row is missing, so call this only after the upload and
        // before any delete.
        return jdbc.queryForObject("select date_format(createTime, '%Y/%c/') from " + table + " where " + key + " = ?",
                String.class, id);
    }

    /**
     * Sends fields plus one file part, whose form field is field and whose file name is name, then
     * parses the JSON reply.
     */
    private JSONObject upload(String path, Map<String, ?> fields, String field, String name, byte[] content) {
        return json(multipart(path, fields, field, name, content));
    }

    private Map<String, byte[]> unzip(byte[] zip) throws IOException {
        Map<String, byte[]> entries = new HashMap<>();
        // UTF-8 is needed to read the entry names, because the zips use non-ASCII folder and file
        // names.
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip), StandardCharsets.UTF_8)) {
            // getNextEntry returns null after the last entry. readAllBytes stops at the end of the
            // current entry, so each map value holds one file; a repeated name keeps its last
            // content.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                entries.put(e.getName(), in.readAllBytes());
            }
        }
        return entries;
    }

    /** Also the round trip: the small file goes through FTPTools.uploadByCatalogue and FTPTools reads the same bytes back. */
    @Test
    void i1_imageUploadGoesToFtpAndLargeOnesAreScaled() throws Exception {
        signIn();
        String eid = uid();
        byte[] small = png(4);
        byte[] big = png(700);
        assertEquals(0, upload("/utils/images/uploadFile", Map.of("type", 1, "rid", eid, "type1", "a"), "src", "s.png", small).getIntValue("code"));
        assertEquals(0, upload("/utils/images/uploadFile", Map.of("type", 1, "rid", eid, "type1", "b"), "src", "b.png", big).getIntValue("code"));
        // eorder counts up per eid in upload order, so ordering by it puts the small file at index
        // 0.
        List<Map<String, Object>> rows = jdbc.queryForList("select iid, eorder, USER_CODE from images where eid = ? order by eorder", eid);
        assertEquals(2, rows.size());
        assertEquals(2L, ((Number) rows.get(1).get("eorder")).longValue());
        assertEquals("u0000000", rows.get(0).get("USER_CODE"));
        // Both uploads happen in the same run, so the first row's month folder is reused for the
        // second file.
        String dir = "/images/1/" + month("images", "iid", (String) rows.get(0).get("iid"));
        assertArrayEquals(small, ftp(dir + rows.get(0).get("iid") + ".png"));
        BufferedImage thumb = ImageIO.read(new ByteArrayInputStream(ftp(dir + rows.get(1).get("iid") + ".png")));
        // The bounds follow from the message: a scale of at least 0.3 keeps 700 above 210 pixels,
        // and any real shrink keeps it below 700.
        assertTrue(thumb.getWidth() > 200 && thumb.getWidth() < 700, "scaled to 1 MB / size, at least 0.3");
    }

    @Test
    void i1_uploadNeedsSignInAndAFile_wxUploadTakesTheUserCodeParameter() throws Exception {
        String eid = uid();
        byte[] small = png(4);
        // Without a session the upload fails and returns only a message.
        assertEquals("失败", upload("/utils/images/uploadFile", Map.of("type", 1, "rid", eid), "src", "s.png", small).getString("message"));
        // The wx variant takes the user from the userCode field rather than the session, and its
        // row gets that user's UNIT_CODE.
        assertEquals(0, upload("/utils/images/wx/uploadFileWx", Map.of("type", 1, "rid", eid, "userCode", "u0000000"), "file", "w.png", small).getIntValue("code"));
        assertEquals("320000000000", jdbc.queryForObject("select UNIT_CODE from images where eid = ?", String.class, eid));
        signIn();
        assertEquals("上传的文件不存在，请重新上传", upload("/utils/images/uploadFile", Map.of("type", 1, "rid", eid), "src", "e.png", new byte[0]).getString("message"));
        // Only the wx upload produced a row: the unsigned and the empty-file uploads wrote
        // nothing.
        assertEquals(1, jdbc.queryForObject("select count(*) from images where eid = ?", Integer.class, eid));
    }

    @Test
    void i2_imageBytesComeBackFromFtpAndImagesAreListed() throws Exception {
        signIn();
        String eid = uid();
        byte[] small = png(4);
        upload("/utils/images/uploadFile", Map.of("type", 1, "rid", eid, "type1", "a"), "src", "s.png", small);
        upload("/utils/images/uploadFile", Map.of("type", 1, "rid", eid, "type1", "b"), "src", "t.png", png(5));
        // eorder 1 is the first upload, the 4-pixel image.
        String iid = jdbc.queryForObject("select iid from images where eid = ? and eorder = 1", String.class, eid);
        // The image bytes come back in the efj field and must match the upload exactly.
        assertArrayEquals(small, get("/utils/images/" + iid, Map.of()).getJSONObject("data").getBytes("efj"));
        JSONObject none = get("/utils/images/" + uid(), Map.of());
        assertEquals(0, none.getInteger("code"), "an unknown image is no error");
        assertNull(none.get("data"));
        JSONObject page = get("/utils/images", Map.of("eid", eid)).getJSONObject("data");
        assertEquals(2, page.getJSONObject("pageDesc").getIntValue("totalRows"));
        // The 1 in the path matches the type used for the uploads; fjList keeps upload order.
        JSONArray fj = get("/utils/images/getAttachmentsBTY/1/" + eid, Map.of()).getJSONObject("data").getJSONArray("fjList");
        assertEquals("s.png", fj.getJSONObject(0).getString("ename"));
        assertArrayEquals(small, fj.getJSONObject(0).getBytes("efj"));
        assertEquals("t.png", fj.getJSONObject(1).getString("ename"));
    }

    @Test
    void i2_imageDetailCarriesItsVillageAndSiblings_typeCheck() throws Exception {
        signIn();
        String vid = uid();
        // The image detail joins this village row, so it is inserted before the uploads refer to
        // it by rid.
        jdbc.update("insert into VILLAGEJBXX (vid, DistrictCode, town, administrativeVillage) values (?, '320000000000', '320000000000', '320000000000')", vid);
        upload("/utils/images/uploadFile", Map.of("type", 3, "rid", vid, "type1", "a"), "src", "a.png", png(4));
        upload("/utils/images/uploadFile", Map.of("type", 3, "rid", vid, "type1", "b"), "src", "b.png", png(4));
        String iid = jdbc.queryForObject("select iid from images where eid = ? and type1 = 'a'", String.class, vid);
        JSONObject detail = get("/utils/images/loadImagesDetailByiid/" + iid, Map.of()).getJSONObject("data").getJSONObject("data");
        assertEquals(iid, detail.getJSONObject("image").getString("iid"));
        assertEquals("江苏省", detail.getJSONObject("villagejbxx").getString("townStr"));
        assertEquals(2, detail.getJSONArray("images").size());
        // The last segment lists type1 values joined by @; b is true only when every listed one
        // has an image.
        assertTrue(get("/utils/images/isImages/3/" + vid + "/a@b", Map.of()).getJSONObject("data").getBooleanValue("b"));
        JSONObject missing = get("/utils/images/isImages/3/" + vid + "/a@c", Map.of()).getJSONObject("data");
        assertFalse(missing.getBooleanValue("b"));
        // The message reports each listed value in order, including the one without an image.
        assertEquals("a图片存在！c图片不存在！", missing.getString("msg"));
    }

    @Test
    void i3_imageDeleteRemovesRowAndFtpFile() throws Exception {
        signIn();
        String eid = uid();
        upload("/utils/images/uploadFile", Map.of("type", 2, "rid", eid), "src", "d.png", png(4));
        String iid = jdbc.queryForObject("select iid from images where eid = ?", String.class, eid);
        // The file name is the iid plus the uploaded extension, in the folder for type 2.
        String file = "/images/2/" + month("images", "iid", iid) + iid + ".png";
        // Checking the file exists first means the null read after delete shows the delete removed
        // it.
        assertNotNull(ftp(file));
        assertTrue(json(send("DELETE", "/utils/images/" + iid, Map.of())).getJSONObject("data").getBooleanValue("isOk"));
        assertEquals(0, jdbc.queryForObject("select count(*) from images where iid = ?", Integer.class, iid));
        assertNull(ftp(file));
    }

    @Test
    void i4_secondImageStoreListsToCacheAndZipsByCategory() throws Exception {
        signIn();
        String eid = uid();
        byte[] small = png(4);
        byte[] big = png(700);
        // With T, an image under 1 MB is still stored byte for byte, as the assertions below
        // check.
        upload("/utils/images2/uploadFile/4/" + eid + "/5/T", Map.of("eremark", "甲"), "src", "s.png", small);
        // With F, the 700-pixel image over 1 MB is also stored unchanged.
        upload("/utils/images2/uploadFile/4/" + eid + "/6/F", Map.of("eremark", "乙"), "src", "b.png", big);
        assertEquals(List.of(1, 2), jdbc.queryForList("select eorder from images2 where eid = ? order by eorder", Integer.class, eid));
        // list2 returns a bare JSON array, not the usual wrapped response.
        JSONArray list = JSON.parseArray(send("GET", "/utils/images2/list2", Map.of("s_eid", eid)));
        assertEquals(2, list.size());
        for (int i = 0; i < 2; i++) {
            // List order is not assumed; each entry is matched to its upload by ename.
            assertArrayEquals("s.png".equals(list.getJSONObject(i).getString("ename")) ? small : big, list.getJSONObject(i).getBytes("efj"));
        }
        // The test expects the second listed image's bytes in the cache folder as 1.png.
        assertArrayEquals(list.getJSONObject(1).getBytes("efj"), Files.readAllBytes(new File(cacheImagePath2 + "1.png").toPath()));
        HttpResponse<byte[]> zip = bytes("GET", "/utils/images2/batchDownLoadImage", Map.of("s_eid", eid));
        Map<String, byte[]> entries = unzip(zip.body());
        String root = new File(homepath).getName();
        // The zip groups files by the third path segment (5 and 6 give these two folders) and
        // names each file from its eremark plus the original extension.
        assertArrayEquals(small, entries.get(root + "/1.产业发展/甲.png"));
        assertArrayEquals(big, entries.get(root + "/2.人居环境/乙.png"));
    }

    @Test
    void i4_compressedUploadRawStreamRemarkAndDelete() throws Exception {
        signIn();
        String eid = uid();
        byte[] big = png(700);
        upload("/utils/images2/uploadFile/4/" + eid + "/7/T", Map.of(), "src", "c.png", big);
        String iid = jdbc.queryForObject("select iid from images2 where eid = ?", String.class, eid);
        // loadFj streams the raw stored bytes instead of JSON.
        byte[] stored = bytes("GET", "/utils/images2/loadFj/" + iid, Map.of()).body();
        // With T, an image over 1 MB is stored smaller than the upload but not empty.
        assertTrue(stored.length > 0 && stored.length < big.length);
        // The trailing F leaves efj out of the response; T includes the stored bytes.
        assertNull(get("/utils/images2/" + iid + "/F", Map.of()).getJSONObject("data").get("efj"));
        assertArrayEquals(stored, get("/utils/images2/" + iid + "/T", Map.of()).getJSONObject("data").getBytes("efj"));
        assertEquals(0, json(send("PUT", "/utils/images2/updateImages/" + iid, Map.of("eremark", "新说明"))).getIntValue("code"));
        assertEquals("新说明", jdbc.queryForObject("select eremark from images2 where iid = ?", String.class, iid));
        // The path is built before the delete, because month() needs the row that the delete
        // removes.
        String file = "/images2/4/" + month("images2", "iid", iid) + iid + ".png";
        assertEquals("图片删除成功！", json(send("DELETE", "/utils/images2/" + iid, Map.of())).getJSONObject("data").getString("msg"));
        assertNull(ftp(file));
        assertEquals(0, jdbc.queryForObject("select count(*) from images2 where iid = ?", Integer.class, iid));
    }

    @Test
    void i5_videoUploadPlaybackAndDeleteOnFtpAndDisk() throws Exception {
        signIn();
        String oid = uid();
        // Random bytes, not a real video: the checks below only need exact byte equality.
        byte[] video = new byte[5000];
        new Random(5).nextBytes(video);
        assertEquals(0, upload("/utils/videos/uploadFile/2/" + oid + "/t1", Map.of("vtitle", "演示"), "src", "v.mp4", video).getIntValue("code"));
        Map<String, Object> row = jdbc.queryForMap("select vid, vpath, vtitle from videos where oid = ?", oid);
        String vid = (String) row.get("vid");
        String vpath = (String) row.get("vpath");
        assertEquals("/videos/2/" + month("videos", "vid", vid) + vid + ".mp4", vpath);
        assertArrayEquals(video, ftp(vpath));
        File local = new File(rootPath + vpath);
        // Removing the local copy checks that the GET below restores it; delete returning true
        // also shows the upload wrote it.
        assertTrue(local.delete());
        JSONObject got = get("/utils/videos/" + vid, Map.of()).getJSONObject("data");
        assertEquals(videoFileResourcePath + vpath, got.getString("src"));
        // The GET rebuilt the local file with the same bytes, which here can only come from the
        // FTP copy.
        assertArrayEquals(video, Files.readAllBytes(local.toPath()), "played from a copy fetched back from FTP");
        JSONObject deleted = json(send("DELETE", "/utils/videos/" + vid, Map.of()));
        assertEquals("视频删除成功！", deleted.getString("msg"));
        assertNull(ftp(vpath));
        assertFalse(local.exists());
        // A second delete finds no row and returns a different message instead of failing.
        assertEquals("视频已不存在！", json(send("DELETE", "/utils/videos/" + vid, Map.of())).getString("msg"));
    }

    @Test
    void i5_videoOrderNumbersAndListsByOwnerAndName() {
        signIn();
        String oid = uid();
        // A fresh name prefix makes the list3 filter by ename match only these two uploads.
        String name = uid();
        upload("/utils/videos/uploadFile/3/" + oid + "/t1", Map.of(), "src", name + "1.mp4", new byte[10]);
        upload("/utils/videos/uploadFile/3/" + oid + "/t1", Map.of(), "src", name + "2.mp4", new byte[10]);
        JSONArray byOwner = JSON.parseArray(send("GET", "/utils/videos/list2", Map.of("s_oid", oid)));
        assertEquals(2, byOwner.size());
        JSONArray byName = JSON.parseArray(send("GET", "/utils/videos/list3", Map.of("ename", name)));
        assertEquals(2, byName.size());
        for (int i = 0; i < 2; i++) {
            JSONObject v = byName.getJSONObject(i);
            // vorder follows upload order, so the file ending in 2.mp4 has 2.
            assertEquals(v.getString("vname").endsWith("2.mp4") ? 2 : 1, v.getIntValue("vorder"));
            assertEquals(videoFileResourcePath + v.getString("vpath"), v.getString("src"));
        }
    }

    @Test
    void i6_attachmentsOnFtpDownloadZipAndDelete() throws Exception {
        signIn();
        String eid = uid();
        byte[] text = "报告内容".getBytes(StandardCharsets.UTF_8);
        byte[] doc = png(4);
        // fileName gives the stored name; the part's own name x.txt is not used for it.
        upload("/attachment/uploadfj", Map.of("fileName", "报告.txt", "eid", eid, "types", 7, "type1", 1), "file", "x.txt", text);
        upload("/attachment/uploadfj", Map.of("fileName", "b.docx", "eid", eid, "types", 7, "type1", 8), "file", "b.docx", doc);
        JSONArray fj = get("/attachment/getAttachments/7/" + eid, Map.of()).getJSONObject("data").getJSONArray("fjlist");
        assertEquals(2, fj.size());
        String iid = jdbc.queryForObject("select iid from attachment where eid = ? and eorder = 1", String.class, eid);
        // Unlike images, attachment paths have no month folder: just type, iid and extension.
        assertArrayEquals(text, ftp("/attachment/7/" + iid + ".txt"));
        HttpResponse<byte[]> down = bytes("GET", "/attachment/downloadFJ/" + iid, Map.of());
        assertArrayEquals(text, down.body());
        // The header carries fileName percent-encoded as UTF-8, not the multipart part name.
        assertEquals("attachment;filename=%E6%8A%A5%E5%91%8A.txt", down.headers().firstValue("Content-Disposition").orElse(""));
        Map<String, byte[]> zip = unzip(bytes("GET", "/attachment/batchDownLoadFJ", Map.of("tsid", eid)).body());
        String root = new File(homepath).getName();
        // Zip folders follow type1: 1 gives this folder and 8 gives the one below.
        assertArrayEquals(text, zip.get(root + "/7.特色田园乡村建设工作方案/报告.txt"));
        assertArrayEquals(doc, zip.get(root + "/10.其他材料/b.docx"));
        assertTrue(json(send("DELETE", "/attachment/" + iid, Map.of())).getJSONObject("data").getBooleanValue("isOk"));
        assertNull(ftp("/attachment/7/" + iid + ".txt"));
        String other = jdbc.queryForObject("select iid from attachment where eid = ?", String.class, eid);
        // This second delete path also removes both the row and the FTP file.
        send("DELETE", "/attachment/delete/" + other, Map.of());
        assertEquals(0, jdbc.queryForObject("select count(*) from attachment where eid = ?", Integer.class, eid));
        assertNull(ftp("/attachment/7/" + other + ".docx"));
    }

    @Test
    void i6_attachmentListKeepsToTheUsersUnit() {
        // 10000 + nextInt(89999) is between 10000 and 99998, so the code is always 4 + 5 + 3 = 12
        // digits.
        String county = "3299" + (10000 + new Random().nextInt(89999)) + "000";
        String mine = uid(), others = uid();
        // One row in the new unit and one in another unit; both are inserted directly, with no
        // upload.
        jdbc.update("insert into attachment (iid, eid, UNIT_CODE) values (?, ?, ?), (?, ?, '320000000000')", mine, uid(), county, others, uid());
        assertEquals(0, signInAtUnit(county, "3", "320000000000").getIntValue("code"));
        JSONArray list = get("/attachment", Map.of("pageSize", 1000)).getJSONObject("data").getJSONArray("objList");
        // pageSize 1000 keeps paging from hiding rows, so the single result shows the other unit's
        // row was filtered out.
        assertEquals(List.of(mine), list.stream().map(o -> ((JSONObject) o).getString("iid")).toList());
    }

    @Test
    void i6_featuredVillageUploadCopiesToItsBatchAndDeletesTogether() {
        signIn();
        String ts1 = uid();
        String ts2 = uid();
        // Between 900000000 and 999999998, which fits in an int; both villages get the same batch.
        int batch = 900000000 + new Random().nextInt(99999999);
        for (String ts : List.of(ts1, ts2)) {
            jdbc.update("insert into TS_VILLAGE (tsid, batch, status, is_ymm) values (?, ?, '03', 'F')", ts, batch);
        }
        upload("/attachment/uploadFjTsVillage", Map.of("fileName", "a.pdf", "eid", ts1, "types", 7, "type1", 2), "file", "a.pdf", new byte[]{1, 2, 3});
        List<Map<String, Object>> rows = jdbc.queryForList("select iid, eremark from attachment where eid in (?, ?)", ts1, ts2);
        assertEquals(2, rows.size());
        // The upload copies the attachment to every village in the batch, and the copies share one
        // eremark.
        assertEquals(rows.get(0).get("eremark"), rows.get(1).get("eremark"));
        send("DELETE", "/attachment/deleteTsVillage/" + rows.get(0).get("iid"), Map.of());
        // Deleting one copy removed both rows.
        assertEquals(0, jdbc.queryForObject("select count(*) from attachment where eid in (?, ?)", Integer.class, ts1, ts2));
        for (String ts : List.of(ts1, ts2)) { // plain uploads carry no remark: only the one asked for goes
            upload("/attachment/uploadfj", Map.of("fileName", "b.pdf", "eid", ts, "types", 7), "file", "b.pdf", new byte[]{4});
        }
        send("DELETE", "/attachment/deleteTsVillage/" + jdbc.queryForObject("select iid from attachment where eid = ?", String.class, ts1), Map.of());
        // Only ts1's attachment went, and ts2's row remains.
        assertEquals(List.of(ts2), jdbc.queryForList("select eid from attachment where eid in (?, ?)", String.class, ts1, ts2));
    }

    @Test
    void i7_workflowRecordsNumberedListedAndDeleted() {
        signIn();
        String wid = uid();
        String idea = uid();
        // A fresh DATA_CODE under the operations catalog gives ideaCode a known value to resolve;
        // insert ignore skips a duplicate key.
        jdbc.update("insert ignore into f_datadictionary (CATALOG_CODE, DATA_CODE, DATA_VALUE) values ('operations', ?, '同意')", idea);
        post("/utils/pmpWfRecord", Map.of("wmodule", 9, "wid", wid, "status", "01", "wcontent", "初审"));
        post("/utils/pmpWfRecord", Map.of("wmodule", 9, "wid", wid, "status", "02", "ideaCode", idea));
        JSONArray list = get("/utils/pmpWfRecord", Map.of("wid", wid)).getJSONObject("data").getJSONArray("objList");
        assertEquals(2, list.size());
        // The list is newest first, so worder 2 is at index 0.
        assertEquals(2, list.getJSONObject(0).getIntValue("worder"));
        // The stored ideaCode comes back as its dictionary value.
        assertEquals("同意", list.getJSONObject(0).getString("ideaCode"));
        JSONObject first = get("/utils/pmpWfRecord/ctVillageList", Map.of("wid", wid, "worder", 1)).getJSONObject("data").getJSONArray("objList").getJSONObject(0);
        assertEquals("江苏省", first.getString("unitName"));
        assertEquals("初审", first.getString("wcontent"));
        assertTrue(post("/utils/pmpWfRecord/updataPmpWfRecord", Map.of("wmodule", 9, "wid", wid, "worder", 1, "wcontent", "复审"))
                .getJSONObject("data").getBooleanValue("isOk"));
        // No record has worder 3, so the update reports isOk false.
        assertFalse(post("/utils/pmpWfRecord/updataPmpWfRecord", Map.of("wmodule", 9, "wid", wid, "worder", 3)).getJSONObject("data").getBooleanValue("isOk"));
        first = get("/utils/pmpWfRecord/ctVillageList", Map.of("wid", wid, "worder", 1)).getJSONObject("data").getJSONArray("objList").getJSONObject(0);
        assertEquals(List.of("复审", "系统管理员"), List.of(first.getString("wcontent"), first.getString("username")));
        JSONObject one = json(send("GET", "/utils/pmpWfRecord/getpmpRecords/9/" + wid + "/2", Map.of()));
        assertEquals("系统管理员", one.getString("username"));
        // The path gives module, wid and worder; only worder 1 is removed.
        send("DELETE", "/utils/pmpWfRecord/9/" + wid + "/1", Map.of());
        assertEquals(List.of(2), jdbc.queryForList("select worder from pmpwfrecord where wid = ?", Integer.class, wid));
    }

    @Test
    void i7_farmhouseWithdrawalSubmitWritesWorkflowRecord() {
        signIn();
        String frid = uid();
        // The seeded row is at status 01 so the post below moves it to 02.
        jdbc.update("insert into FARMHOUSERETURN (frid, status, fryear) values (?, '01', 2024)", frid);
        post("/facility/farmhousereturn", Map.of("frid", frid, "status", "02", "fryear", 2024));
        // The status change wrote a workflow record under module 8 with worder 1.
        JSONObject record = json(send("GET", "/utils/pmpWfRecord/getpmpRecords/8/" + frid + "/1", Map.of()));
        assertEquals("02", record.getString("status"));
        // ideaCode holds the old status 01 alongside the new status 02.
        assertEquals("01", record.getString("ideaCode"));
        assertEquals("320000000000", record.getString("unitcode"));
    }

    @Test
    void j1_houseModelDataSavedAndListedByOrder() {
        String hid = uid();
        // No sign-in is needed here, and the reply uses isOK with a capital K.
        assertTrue(post("/modeldata/modeldata", Map.of("hid", hid, "morder", 2, "hname", "堂屋", "clearheight", "3.1", "id", "x")).getBooleanValue("isOK"));
        post("/modeldata/modeldata", Map.of("hid", hid, "morder", 1, "hname", "卧室"));
        // A row under another hid, which must not appear in the list.
        post("/modeldata/modeldata", Map.of("hid", uid(), "morder", 1, "hname", "厨房"));
        JSONArray mine = JSON.parseArray(send("GET", "/modeldata/modeldata/" + hid, Map.of()));
        assertEquals(2, mine.size());
        // Rows come back ordered by morder, not by insert order.
        assertEquals("卧室", mine.getJSONObject(0).getString("hname"));
        assertEquals("3.1", mine.getJSONObject(1).getString("clearheight"));
        // The supplied id "x" is not kept; the stored id is 32 characters long.
        assertEquals(32, mine.getJSONObject(1).getString("id").length());
    }
}
